/*
 * Binds a Car into Room's reusable INSERT OR IGNORE statement for the car table. Null text fields
 * are bound as SQL NULL, and the saved date is written as text using DateTimeParser.FORMATTER.
 */
package app.car.dao;

import androidx.room.EntityInsertionAdapter;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;

public final class CarInsertionAdapter extends EntityInsertionAdapter {
  public CarInsertionAdapter(final CarDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) sends an id of 0 as NULL instead of storing 0, and OR IGNORE skips a row that
    // breaks a constraint instead of throwing.
    return "INSERT OR IGNORE INTO `car` (`id`,`make`,`model`,`general_comment`,`saved_date`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final Car car = (Car) entity;
    statement.bindLong(1, car.id);
    if (car.make == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, car.make);
    }
    if (car.model == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, car.model);
    }
    if (car.generalComment == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, car.generalComment);
    }
    final OffsetDateTime _savedDate = car.savedDate;
    // The date is written as text with the same DateTimeParser that the read paths use to parse it
    // back; a null date is bound as NULL.
    final String _tmp = _savedDate != null ? _savedDate.format(DateTimeParser.FORMATTER) : null;
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
  }
}
