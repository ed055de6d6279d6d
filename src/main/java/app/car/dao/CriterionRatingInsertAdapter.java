/*
 * Binds a CriterionRating to an INSERT OR IGNORE statement for the criterion_rating table, with
 * the rating stored as a floating-point value.
 */
package app.car.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.EntityInsertionAdapter;

@SuppressWarnings("ALL")
public final class CriterionRatingInsertAdapter extends EntityInsertionAdapter {
  public CriterionRatingInsertAdapter(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // An id of 0 becomes NULL through nullif, so SQLite picks a new id. A nonzero id that already
    // exists makes SQLite skip the row rather than replace it.
    return "INSERT OR IGNORE INTO `criterion_rating` (`id`,`criterion_id`,`car_id`,`rating`,`comment`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    final CriterionRating entity = (CriterionRating) o;
    // Index first, value second, as for every bindLong and bindDouble call here.
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.criterionId);
    statement.bindLong(3, entity.carId);
    statement.bindDouble(4, entity.rating);
    if (entity.comment == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.comment);
    }
  }
}
