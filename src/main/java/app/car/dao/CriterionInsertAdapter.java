/*
 * Binds a Criterion to an INSERT OR IGNORE statement for the criterion table;
 * InsertCriterionCallable runs it.
 */
package app.car.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.EntityInsertionAdapter;

@SuppressWarnings("ALL")
public final class CriterionInsertAdapter extends EntityInsertionAdapter {
  public CriterionInsertAdapter(CarDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so SQLite assigns a new id. Any other id is kept, and if
    // a row with that id already exists the insert is silently skipped.
    return "INSERT OR IGNORE INTO `criterion` (`id`,`name`,`category`,`rating_out_of`,`is_active`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    final Criterion entity = (Criterion) o;
    statement.bindLong(1, entity.id);
    if (entity.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.name);
    }
    if (entity.category == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.category);
    }
    statement.bindLong(4, entity.ratingOutOf);
    // isActive is stored as 1 or 0, and CriterionListCallable reads any nonzero value back as
    // true.
    final int _tmp = entity.isActive ? 1 : 0;
    statement.bindLong(5, _tmp);
  }
}
