/*
 * Holds a reusable Room statement that deletes every criterion rating of one car; the car's id is
 * bound at index 1.
 */
package app.car.dao;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("ALL")
public final class CriterionRatingDeleteByCarId extends SharedSQLiteStatement {
  public CriterionRatingDeleteByCarId(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM criterion_rating WHERE car_id = ?";
  }
}
