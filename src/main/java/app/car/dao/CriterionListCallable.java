/*
 * Reads every criterion row for the DAO's observed Flow and maps each row to a Criterion, keeping
 * cursor order. Column positions are looked up by name once, before the loop. The query handle
 * stays held until this object is finalized.
 */
package app.car.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CriterionListCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final CriterionDaoImpl dao;

  public CriterionListCallable(final CriterionDaoImpl dao, final RoomSQLiteQuery statement) {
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfRatingOutOf = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_out_of");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      // The list is presized to the row count; no rows gives an empty list, never null.
      final ArrayList<Criterion> _result = new ArrayList<Criterion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Criterion _item;
        final long _tmpId;
        // id and rating_out_of are read without a null check, while name and category turn NULL
        // into null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final int _tmpRatingOutOf;
        _tmpRatingOutOf = _cursor.getInt(_cursorIndexOfRatingOutOf);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // CriterionInsertAdapter stores 1 or 0 here; any nonzero value reads as true, so a stored
        // 2 would also give true.
        _tmpIsActive = _tmp != 0;
        _item = new Criterion(_tmpId,_tmpName,_tmpCategory,_tmpRatingOutOf,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when getColumnIndexOrThrow throws for a missing
      // column.
      _cursor.close();
    }
  }
}
