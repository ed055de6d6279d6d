/*
 * Binds a CriterionRating to an UPDATE OR REPLACE statement that rewrites all five columns of the
 * row with the entity's id.
 */
package app.car.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;

@SuppressWarnings("ALL")
public final class CriterionRatingUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public CriterionRatingUpdateAdapter(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, a row that would clash with a unique constraint after the update is
    // deleted, rather than the update failing.
    return "UPDATE OR REPLACE `criterion_rating` SET `id` = ?,`criterion_id` = ?,`car_id` = ?,`rating` = ?,`comment` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    final CriterionRating entity = (CriterionRating) o;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.criterionId);
    statement.bindLong(3, entity.carId);
    statement.bindDouble(4, entity.rating);
    if (entity.comment == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.comment);
    }
    // The same id is bound again for the WHERE clause, so the key itself never changes.
    statement.bindLong(6, entity.id);
  }
}
