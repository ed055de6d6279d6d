/*
 * Runs a single-value query for the car DAO and returns the first column of the first row as an
 * Integer.
 */
package app.car.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class FirstIntegerCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final CarDaoImpl dao;

  public FirstIntegerCallable(final CarDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public final Object call() {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      final Integer _result;
      // Returns null both when no row comes back and when the value is SQL NULL, so callers can't
      // tell the two apart. A row holding 7 gives 7.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
