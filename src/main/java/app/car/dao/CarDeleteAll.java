/*
 * Holds a reusable Room statement that deletes every row of the car table, with nothing to bind.
 */
package app.car.dao;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("ALL")
public final class CarDeleteAll extends SharedSQLiteStatement {
  public CarDeleteAll(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM car";
  }
}
