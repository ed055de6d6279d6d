/*
 * Runs a car query for Room and turns it into at most one CarWithCriteria: the car on the first
 * row plus its criterion ratings. The cursor is read twice. A first pass puts every row's id into
 * a sparse map of empty lists, then the DAO's loadCriterionRatings fills those lists, and a second
 * read builds the result from the first row alone. The query handle is held by this object until
 * it is finalized, when it is released.
 */
package app.car.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CarWithRatingsCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final CarDaoImpl dao;

  public CarWithRatingsCallable(final CarDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public final Object call() {
    final Cursor _cursor = DBUtil.query(dao.database, statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfGeneralComment = CursorUtil.getColumnIndexOrThrow(_cursor, "general_comment");
      final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_date");
      final androidx.collection.LongSparseArray<ArrayList<CriterionWithCriterionRating>> _collectionCrossRef = new androidx.collection.LongSparseArray<>();
      // First pass: collect the car ids whose ratings are loaded below.
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfId);
        // Rows that repeat an id share one list, so each car's ratings are requested once.
        ArrayList<CriterionWithCriterionRating> _tmpCrossRef = _collectionCrossRef.get(_key, null);
        if (_tmpCrossRef == null) {
          _tmpCrossRef = new ArrayList<CriterionWithCriterionRating>();
          _collectionCrossRef.put(_key, _tmpCrossRef);
        }
      }
      // Rewinds to before the first row so the cursor can be read again after the ratings have
      // been loaded.
      _cursor.moveToPosition(-1);
      dao.loadCriterionRatings(_collectionCrossRef);
      final CarWithCriteria _result;
      if (_cursor.moveToFirst()) {
        final Car _tmpCar;
        // The car is null only when all five columns are NULL on that row; a single non-null
        // column is enough to build it.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMake) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfGeneralComment) && _cursor.isNull(_cursorIndexOfSavedDate))) {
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
          // NULL text is passed on to DateTimeParser.parse as well, so that method decides what
          // savedDate becomes for a missing date.
          _tmpSavedDate = DateTimeParser.parse(_tmp);
          _tmpCar = new Car(_tmpId,_tmpMake,_tmpModel,_tmpGeneralComment,_tmpSavedDate);
        } else {
          _tmpCar = null;
        }
        // Ratings are looked up by the row's id even when the car is null, and a missing entry
        // becomes an empty list, so the result never holds a null list.
        ArrayList<CriterionWithCriterionRating> _tmpCriteriaRatingsCollection = _collectionCrossRef.get(_cursor.getLong(_cursorIndexOfId), null);
        if (_tmpCriteriaRatingsCollection == null) {
          _tmpCriteriaRatingsCollection = new ArrayList<CriterionWithCriterionRating>();
        }
        _result = new CarWithCriteria(_tmpCar,_tmpCriteriaRatingsCollection);
      } else {
        // A query with no rows yields null rather than an empty CarWithCriteria.
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when getColumnIndexOrThrow throws for a missing
      // column.
      _cursor.close();
    }
  }
}
