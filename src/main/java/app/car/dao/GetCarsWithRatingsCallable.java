/*
 * Backs observeCriterionRatings: for each row of the car query it builds a CarWithCriteria holding
 * the car and the list of its ratings, each rating paired with its criterion. Two passes over the
 * same cursor are needed. The first collects the car ids, then dao.loadCriterionRatings fills a
 * list per id, and the second builds the results. The query stays acquired between Flow calls and
 * is released in finalize.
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

public final class GetCarsWithRatingsCallable implements Callable<List<CarWithCriteria>> {
  /**
   * Car query supplied by the DAO and run again on each call; this callable releases it.
   */
  public final RoomSQLiteQuery query;

  public final CarDaoImpl dao;

  public GetCarsWithRatingsCallable(final CarDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<CarWithCriteria> call() throws Exception {
    // The cursor is closed in the finally block after each call, but the query stays acquired for
    // the next one.
    final Cursor _cursor = DBUtil.query(dao.database, query, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfGeneralComment = CursorUtil.getColumnIndexOrThrow(_cursor, "general_comment");
      final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_date");
      final androidx.collection.LongSparseArray<ArrayList<CriterionWithCriterionRating>> _collectionCriterionRating = new androidx.collection.LongSparseArray<ArrayList<CriterionWithCriterionRating>>();
      // First pass: one empty list per car id; if an id appears twice, its one list is reused.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CriterionWithCriterionRating> _tmpValue = _collectionCriterionRating.get(_tmpKey, null);
        if (_tmpValue == null) {
          _tmpValue = new ArrayList<CriterionWithCriterionRating>();
          _collectionCriterionRating.put(_tmpKey, _tmpValue);
        }
      }
      // Moves back to before the first row so that the second moveToNext loop starts again at row
      // one.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, because it adds the ratings and criteria into the very
      // lists that pass attaches to each car.
      dao.loadCriterionRatings(_collectionCriterionRating);
      final List<CarWithCriteria> _result = new ArrayList<CarWithCriteria>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CarWithCriteria _item;
        final Car _tmpCar;
        // A Car is built unless all five of its columns are NULL; otherwise the item carries a
        // null car.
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
          _tmpSavedDate = DateTimeParser.parse(_tmp);
          _tmpCar = new Car(_tmpId,_tmpMake,_tmpModel,_tmpGeneralComment,_tmpSavedDate);
        } else {
          _tmpCar = null;
        }
        ArrayList<CriterionWithCriterionRating> _tmpCriterionRatingsCollection = null;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        // Every id was added in the first pass, so this lookup finds the filled list; the empty
        // fallback only keeps the item's list from being null.
        _tmpCriterionRatingsCollection = _collectionCriterionRating.get(_tmpKey_1, null);
        if (_tmpCriterionRatingsCollection == null) {
          _tmpCriterionRatingsCollection = new ArrayList<CriterionWithCriterionRating>();
        }
        _item = new CarWithCriteria(_tmpCar,_tmpCriterionRatingsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Releases the shared query only when this callable is garbage collected, since the Flow keeps
   * calling it until then.
   */
  @Override
  public final void finalize() {
    query.release();
  }
}
