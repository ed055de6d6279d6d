/*
 * Holds a reusable Room statement that deletes the car row whose id matches the single argument
 * bound at index 1.
 */
package app.car.dao;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("ALL")
public final class CarDeleteById extends SharedSQLiteStatement {
  public CarDeleteById(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM car WHERE id = ?";
  }
}
