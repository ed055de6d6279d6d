/*
 * Binds a Car entity to an UPDATE OR REPLACE statement on the car table that rewrites every column
 * of the row with the entity's id. Bind positions follow the column order in createQuery, so the
 * query and bind must change together.
 */
package app.car.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;

import java.time.OffsetDateTime;

@SuppressWarnings("ALL")
public final class CarUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public CarUpdateAdapter(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `car` SET `id` = ?,`make` = ?,`model` = ?,`general_comment` = ?,`saved_date` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    final Car entity = (Car) o;
    statement.bindLong(1, entity.id);
    if (entity.make == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.make);
    }
    if (entity.model == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.model);
    }
    if (entity.generalComment == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.generalComment);
    }
    final OffsetDateTime savedDate = entity.savedDate;
    // savedDate is stored as text in DateTimeParser.FORMATTER's layout, and CarWithRatingsCallable
    // reads it back through DateTimeParser.parse, so both sides must agree on that format.
    final String _tmp = savedDate != null ? savedDate.format(DateTimeParser.FORMATTER) : null;
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
    // Position 6 feeds the WHERE clause; it gets the same id as position 1, so the key of the row
    // never changes.
    statement.bindLong(6, entity.id);
  }
}
