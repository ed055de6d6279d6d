/*
 * Turns every row of the car query into a Car for observeCars, with ratings not loaded. The Flow
 * calls this object again each time the car table changes, so it keeps its query acquired between
 * calls and releases it only in finalize.
 */
package app.car.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetAllCarsCallable implements Callable<List<Car>> {
  /**
   * Owned by this callable and reused on every call; it must stay acquired for as long as the Flow
   * may run it again.
   */
  public final RoomSQLiteQuery carQuery;

  public final CarDaoImpl dao;

  public GetAllCarsCallable(final CarDaoImpl dao, final RoomSQLiteQuery carQuery) {
    this.dao = dao;
    this.carQuery = carQuery;
  }

  @Override
  public List<Car> call() throws Exception {
    // The query runs outside a transaction, and only the cursor is closed afterwards; the query
    // itself is kept for the next call.
    final Cursor _cursor = DBUtil.query(dao.database, carQuery, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfGeneralComment = CursorUtil.getColumnIndexOrThrow(_cursor, "general_comment");
      final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_date");
      // The list is sized to the row count, and an empty table gives an empty list.
      final List<Car> _result = new ArrayList<Car>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Car _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMake;
        if (_cursor.isNull(_cursorIndexOfMake)) {
          _tmpMake = null;
        } else {
          _tmpMake = _cursor.getString(_cursorIndexOfMake);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmpGeneralComment;
        if (_cursor.isNull(_cursorIndexOfGeneralComment)) {
          _tmpGeneralComment = null;
        } else {
          _tmpGeneralComment = _cursor.getString(_cursorIndexOfGeneralComment);
        }
        final OffsetDateTime _tmpSavedDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSavedDate);
        }
        // saved_date is stored as text; a NULL column reaches DateTimeParser.parse as a null
        // string.
        _tmpSavedDate = DateTimeParser.parse(_tmp);
        _item = new Car(_tmpId,_tmpMake,_tmpModel,_tmpGeneralComment,_tmpSavedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Releases the pooled query only when the garbage collector finalizes this callable, not when
   * one query run finishes.
   */
  @Override
  public final void finalize() {
    carQuery.release();
  }
}
