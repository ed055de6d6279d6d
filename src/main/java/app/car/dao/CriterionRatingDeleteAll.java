/*
 * Holds a reusable Room statement that empties the criterion_rating table, removing every rating
 * of every car, with no arguments.
 */
package app.car.dao;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("ALL")
public final class CriterionRatingDeleteAll extends SharedSQLiteStatement {
  public CriterionRatingDeleteAll(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM criterion_rating";
  }
}
