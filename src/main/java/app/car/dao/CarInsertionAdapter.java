package app.car.dao;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import h4.e_2;

import j$.time.OffsetDateTime;

public final class CarInsertionAdapter extends d4.q {
  public CarInsertionAdapter(final CarDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // nullif(?, 0) turns an id of 0 into NULL, so 0 never reaches the id column. OR IGNORE skips a
    // conflicting row instead of throwing.
    return "INSERT OR IGNORE INTO `car` (`id`,`make`,`model`,`general_comment`,`saved_date`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void d(final e_2 statement, final Object entity) {
    final Car car = (Car) entity;
    statement.v(car.id, 1);
    if (car.make == null) {
      statement.b0(2);
    } else {
      statement.n(2, car.make);
    }
    if (car.model == null) {
      statement.b0(3);
    } else {
      statement.n(3, car.model);
    }
    if (car.generalComment == null) {
      statement.b0(4);
    } else {
      statement.n(4, car.generalComment);
    }
    final OffsetDateTime _savedDate = car.savedDate;
    // saved_date is written in DateTimeParser.FORMATTER's format. The reads parse it back with
    // DateTimeParser, so both must stay in step.
    final String _tmp = _savedDate != null ? _savedDate.format(DateTimeParser.FORMATTER) : null;
    if (_tmp == null) {
      statement.b0(5);
    } else {
      statement.n(5, _tmp);
    }
  }
}
