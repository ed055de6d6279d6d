/*
 * Implements the car data-access interface on a Room database. Suspend methods run their SQL
 * through CoroutinesRoom.execute, with every write wrapped in a transaction, while observer
 * methods return a Flow or LiveData that re-queries whenever the tables it names change. The
 * statement adapters are built once in the constructor and kept in public fields, which the
 * separate Callable classes reach through the DAO instance they are given. Cars and their ratings
 * are put together in two steps: car rows are read first, then loadCriterionRatings fetches their
 * ratings by car id and loadCriteria fetches the criteria those ratings point to, with each query
 * limited to 999 ids.
 */
package app.car.dao;

import android.database.Cursor;
import android.os.CancellationSignal;


import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


import kotlinx.coroutines.flow.Flow;

public final class CarDaoImpl implements CarDao {
  /**
   * Database that every query, transaction and table observer of this DAO uses; the helper
   * Callables read it through this field.
   */
  public final RoomDatabase database;

  /**
   * insertCar runs this adapter's acquire, bind and release steps itself so that it can return the
   * new row id.
   */
  public final CarInsertionAdapter carInsertionAdapter;

  /**
   * insertCriterionRating calls this adapter's own insert method, which does not report the row id
   * back.
   */
  public final CriterionRatingInsertAdapter criterionRatingInsertionAdapter;

  /**
   * updateCar binds a car into this adapter's statement and runs it with executeUpdateDelete.
   */
  public final CarUpdateAdapter carUpdateAdapter;

  /**
   * updateCriterionRating binds a rating into this adapter's statement and runs it with
   * executeUpdateDelete.
   */
  public final CriterionRatingUpdateAdapter criterionRatingUpdateAdapter;

  /**
   * DeleteCarByIdCallable acquires this shared statement, binds the car id at position 1 and
   * releases it after the transaction ends.
   */
  public final CarDeleteById deleteCarByIdStatement;

  public final CriterionRatingDeleteByCarId deleteRatingsByCarIdStatement;

  public final CriterionRatingDeleteAll deleteAllRatingsStatement;

  /**
   * DeleteAllCarsCallable acquires this shared statement and releases it once its transaction has
   * ended.
   */
  public final CarDeleteAll deleteAllCarsStatement;

  /**
   * Each adapter and shared statement is created once against the same database, so each one
   * reuses a single cached statement across calls instead of preparing a new one every time.
   */
  public CarDaoImpl(final CarDatabase __db) {
    this.database = __db;
    this.carInsertionAdapter = new CarInsertionAdapter(__db);
    this.criterionRatingInsertionAdapter = new CriterionRatingInsertAdapter(__db);
    this.carUpdateAdapter = new CarUpdateAdapter(__db);
    this.criterionRatingUpdateAdapter = new CriterionRatingUpdateAdapter(__db);
    this.deleteCarByIdStatement = new CarDeleteById(__db);
    this.deleteRatingsByCarIdStatement = new CriterionRatingDeleteByCarId(__db);
    this.deleteAllRatingsStatement = new CriterionRatingDeleteAll(__db);
    this.deleteAllCarsStatement = new CarDeleteAll(__db);
  }

  /**
   * The id is matched against criterion_id, not against the rating's own id, and only the
   * highest-rated row is kept: if criterion 2 has ratings 3.5 and 4.0, the 4.0 row is returned.
   * When no rating exists for that criterion the result is null. The query runs outside a
   * transaction, and the CancellationSignal lets a cancelled coroutine interrupt it.
   */
  @Override
  public Object getCriterionRating(final long id, final kotlin.coroutines.Continuation<? super CriterionRating> $completion) {
    final String _sql = "SELECT * FROM criterion_rating WHERE criterion_id = ? ORDER BY rating DESC LIMIT 1";
    // acquire reserves one bind slot from Room's statement pool; the finally block below releases
    // it only after the cursor has closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CriterionRating>() {
      @Override
      public CriterionRating call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCriterionId = CursorUtil.getColumnIndexOrThrow(_cursor, "criterion_id");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final CriterionRating _result;
          // With LIMIT 1 the cursor holds at most one row, so a single moveToFirst decides whether
          // the result is a rating or null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCriterionId;
            _tmpCriterionId = _cursor.getLong(_cursorIndexOfCriterionId);
            final long _tmpCarId;
            _tmpCarId = _cursor.getLong(_cursorIndexOfCarId);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            final String _tmpComment;
            // comment is the only column here that is read as a nullable String; the id and rating
            // columns are read as primitives.
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result = new CriterionRating(_tmpId,_tmpCriterionId,_tmpCarId,_tmpRating,_tmpComment);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The query is acquired once and kept for as long as the Flow lives. GetAllCarsCallable runs it
   * again each time the car table changes and releases it only in its finalize method.
   */
  @Override
  public Flow observeCars() {
    final String _sql = "SELECT * FROM car";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"car"}, new GetAllCarsCallable(this, _statement));
  }

  /**
   * Does a one-time read with the same row mapping that observeCars uses: each car row becomes a
   * Car without ratings. An empty table gives an empty list, not null.
   */
  @Override
  public Object getCarHeaders(final kotlin.coroutines.Continuation<? super List<Car>> $completion) {
    final String _sql = "SELECT * FROM car";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Car>>() {
      @Override
      public List<Car> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfGeneralComment = CursorUtil.getColumnIndexOrThrow(_cursor, "general_comment");
          final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_date");
          // The list is created at the cursor's row count, so adding the cars never makes it grow.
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
            // saved_date is stored as text and turned back into an OffsetDateTime here; a NULL
            // column reaches parse as a null string.
            _tmpSavedDate = DateTimeParser.parse(_tmp);
            _item = new Car(_tmpId,_tmpMake,_tmpModel,_tmpGeneralComment,_tmpSavedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inside the transaction, the inner finally returns the pooled statement even if binding or
   * executing throws. setTransactionSuccessful is reached only when nothing threw, so otherwise
   * endTransaction rolls back. The count from executeUpdateDelete is thrown away, so a rating that
   * matches no row is not an error.
   */
  @Override
  public Object updateCriterionRating(final CriterionRating rating, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final RoomDatabase _db = database;
        _db.beginTransaction();
        try {
          final CriterionRatingUpdateAdapter _adapter = criterionRatingUpdateAdapter;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          try {
            _adapter.bind(_stmt, rating);
            _stmt.executeUpdateDelete();
          } finally {
            _adapter.release(_stmt);
          }
          _db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          _db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default deleteCarData inside one withTransaction block, so all of its
   * writes commit or roll back together. CarDao.super calls the default body rather than this
   * override, which avoids calling itself forever.
   */
  @Override
  public Object deleteCarData(final long id, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) c -> CarDao.super.deleteCarData(id, c), $completion);
  }

  /**
   * Uses the same transaction and statement-release steps as updateCriterionRating, with the car
   * update adapter.
   */
  @Override
  public Object updateCar(final Car car, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final RoomDatabase _db = database;
        _db.beginTransaction();
        try {
          final CarUpdateAdapter _adapter = carUpdateAdapter;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          try {
            _adapter.bind(_stmt, car);
            _stmt.executeUpdateDelete();
          } finally {
            _adapter.release(_stmt);
          }
          _db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          _db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the adapter's steps itself rather than calling its insert helper, so the id from
   * executeInsert can be returned. Because the SQL is INSERT OR IGNORE, a conflicting car is
   * skipped without an exception, and Android's executeInsert then reports -1 in place of a row
   * id.
   */
  @Override
  public Object insertCar(final Car car, final kotlin.coroutines.Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final RoomDatabase _db = database;
        _db.beginTransaction();
        try {
          final CarInsertionAdapter _adapter = carInsertionAdapter;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          final long _rowId;
          try {
            _adapter.bind(_stmt, car);
            _rowId = _stmt.executeInsert();
          } finally {
            _adapter.release(_stmt);
          }
          _db.setTransactionSuccessful();
          return _rowId;
        } finally {
          _db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default deleteAllCarData in one transaction and passes its Integer result
   * back unchanged.
   */
  @Override
  public Object deleteAllCarData(final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return RoomDatabaseKt.withTransaction(database, (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Integer>, Object>) c -> CarDao.super.deleteAllCarData(c), $completion);
  }

  @Override
  public Object deleteAllCriterionRatings(final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteAllCriterionRatingsCallable(this), $completion);
  }

  /**
   * COUNT(id) counts the car rows whose id is not NULL. The LiveData runs FirstIntegerCallable
   * again each time the car table is changed, outside a transaction.
   */
  @Override
  public LiveData observeCarCount() {
    final String _sql = "SELECT COUNT(id) FROM car";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"car"};
    final FirstIntegerCallable _callable = new FirstIntegerCallable(this, _statement);
    // Every observed table must be known to the invalidation tracker, or creating the LiveData throws.
    return database.getInvalidationTracker().createLiveData(_tableNames, false, _callable);
  }

  /**
   * Only the car table is selected, but criterion and criterion_rating are observed as well,
   * because the callable attaches each car's ratings and their criteria; a change to any of the
   * three tables makes the Flow emit the whole list again.
   */
  @Override
  public Flow observeCriterionRatings() {
    final String _sql = "SELECT * FROM car";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"criterion", "criterion_rating", "car"},
        new GetCarsWithRatingsCallable(this, _statement));
  }

  @Override
  public Object deleteCar(final long id, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteCarByIdCallable(this, id), $completion);
  }

  /**
   * Hands the call straight to deleteCar, so both methods delete one car by id with the same
   * transaction behaviour.
   */
  @Override
  public Object deleteCarRow(final long id, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return deleteCar(id, $completion);
  }

  /**
   * The adapter's insert method acquires, binds and releases its statement itself. The outer
   * transaction makes the insert all-or-nothing, and the row id is not kept.
   */
  @Override
  public Object insertCriterionRating(final CriterionRating rating, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final RoomDatabase _db = database;
        _db.beginTransaction();
        try {
          criterionRatingInsertionAdapter.insert(rating);
          _db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          _db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The id is bound once, when the Flow is created, so each Flow watches a single car;
   * CarWithRatingsCallable re-reads it whenever any of the three listed tables changes.
   */
  @Override
  public Flow observeCar(final long id) {
    final String _sql = "SELECT * FROM car WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(database, false, new String[] {"criterion", "criterion_rating", "car"},
        new CarWithRatingsCallable(this, _statement));
  }

  /**
   * Blocking lookup of one car together with its ratings and their criteria, or null when no car
   * has that id. assertNotSuspendingTransaction makes the call throw when it is made inside a
   * suspending Room transaction.
   */
  @Override
  public CarWithCriteria getCarCriterionRating(final long id) {
    final String _sql = "SELECT * FROM car WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfGeneralComment = CursorUtil.getColumnIndexOrThrow(_cursor, "general_comment");
      final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_date");
      final androidx.collection.LongSparseArray<ArrayList<CriterionWithCriterionRating>> _collectionCriterionRating = new androidx.collection.LongSparseArray<ArrayList<CriterionWithCriterionRating>>();
      // First pass: each car id gets an empty list, which tells loadCriterionRatings which ids to
      // query and where to add each rating.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CriterionWithCriterionRating> _tmpValue = _collectionCriterionRating.get(_tmpKey, null);
        if (_tmpValue == null) {
          _tmpValue = new ArrayList<CriterionWithCriterionRating>();
          _collectionCriterionRating.put(_tmpKey, _tmpValue);
        }
      }
      // Moves back to before the first row; without this, moveToFirst below would still work, but
      // the first pass would have left the cursor past the end.
      _cursor.moveToPosition(-1);
      // Fills the lists in place, so the map now holds every rating of the car.
      loadCriterionRatings(_collectionCriterionRating);
      final CarWithCriteria _result;
      if (_cursor.moveToFirst()) {
        final Car _tmpCar;
        // A Car is built unless all five of its columns are NULL.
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
        _tmpCriterionRatingsCollection = _collectionCriterionRating.get(_tmpKey_1, null);
        // The first pass put every id into the map, so this empty list is only a fallback; the
        // result never holds a null list.
        if (_tmpCriterionRatingsCollection == null) {
          _tmpCriterionRatingsCollection = new ArrayList<CriterionWithCriterionRating>();
        }
        _result = new CarWithCriteria(_tmpCar,_tmpCriterionRatingsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the values of the map with the criteria whose ids are its keys.
   * Large maps are queried in chunks of 999 keys.
   */
  public void loadCriteria(final androidx.collection.LongSparseArray<Criterion> _map) {
    // An empty map returns without touching the database.
    if (_map.size() == 0) {
      return;
    }
    // Over 999 keys, the map is split into chunks that stay within SQLite's usual limit of 999
    // bound parameters. For example, 2500 keys give chunks of 999, 999 and 502, and each chunk
    // goes through the small-map path in a recursive call.
    if (_map.size() > 999) {
      androidx.collection.LongSparseArray<Criterion> _tmpInnerMap = new androidx.collection.LongSparseArray<Criterion>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk key starts with a null value; the recursive call puts the loaded criteria
        // into the chunk map, not into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadCriteria(_tmpInnerMap);
          final int _innerSize = _tmpInnerMap.size();
          // Because the results land in the chunk map, they must be copied back into _map; a key
          // with no criterion row comes back still null.
          for (int i = 0; i < _innerSize; i++) {
            _map.put(_tmpInnerMap.keyAt(i), _tmpInnerMap.valueAt(i));
          }
          _tmpInnerMap = new androidx.collection.LongSparseArray<Criterion>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial chunk, for example the 502 keys left over from 2500.
      if (_tmpIndex > 0) {
        loadCriteria(_tmpInnerMap);
        final int _innerSize = _tmpInnerMap.size();
        for (int i = 0; i < _innerSize; i++) {
          _map.put(_tmpInnerMap.keyAt(i), _tmpInnerMap.valueAt(i));
        }
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`category`,`rating_out_of`,`is_active` FROM `criterion` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, so 3 keys give IN (?,?,?); the binding loop below then fills positions 1
    // to 3 with the keys in map order.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is missing, and then every value in the map
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order written out in the SELECT above, so changing
      // that order means changing these numbers too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfCategory = 2;
      final int _cursorIndexOfRatingOutOf = 3;
      final int _cursorIndexOfIsActive = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id is not a key are skipped; for a key that matches, put replaces the null
        // placeholder with the criterion.
        if (_map.containsKey(_tmpKey)) {
          final Criterion _item_1;
          final long _tmpId;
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
          // is_active is stored as an integer, and any value other than 0 counts as true.
          _tmpIsActive = _tmp != 0;
          _item_1 = new Criterion(_tmpId,_tmpName,_tmpCategory,_tmpRatingOutOf,_tmpIsActive);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds to each list of the map the ratings of the car whose id is its key,
   * together with their criteria. Large maps are queried in chunks of 999 keys.
   */
  public void loadCriterionRatings(
      final androidx.collection.LongSparseArray<ArrayList<CriterionWithCriterionRating>> _map) {
    if (_map.size() == 0) {
      return;
    }
    // Unlike in loadCriteria, the chunks hold the same list objects as _map, so ratings added
    // during the recursive calls already show up in the caller's lists, and nothing has to be
    // copied back.
    if (_map.size() > 999) {
      androidx.collection.LongSparseArray<ArrayList<CriterionWithCriterionRating>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<CriterionWithCriterionRating>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadCriterionRatings(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<CriterionWithCriterionRating>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadCriterionRatings(_tmpInnerMap);
      }
      return;
    }
    // One query fetches the ratings of every car in the map; the key column, car_id, is found by
    // name, while the other columns are read by their position in this column list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`criterion_id`,`car_id`,`rating`,`comment` FROM `criterion_rating` WHERE `car_id` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "car_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCriterionId = 1;
      final int _cursorIndexOfCarId = 2;
      final int _cursorIndexOfRating = 3;
      final int _cursorIndexOfComment = 4;
      // Collects the criterion ids in a LongSparseArray, where duplicates fold into one key, so a
      // criterion rated on many cars is loaded only once.
      final androidx.collection.LongSparseArray<Criterion> _collectionCriterion = new androidx.collection.LongSparseArray<Criterion>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCriterionId);
        _collectionCriterion.put(_tmpKey, null);
      }
      // Moves back to before the first row so that the second pass reads every rating again after
      // loadCriteria has run.
      _cursor.moveToPosition(-1);
      loadCriteria(_collectionCriterion);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CriterionWithCriterionRating> _tmpRelation = _map.get(_tmpKey_1, null);
        // Ratings whose car_id has no list in the map are skipped.
        if (_tmpRelation != null) {
          final CriterionWithCriterionRating _item_1;
          final CriterionRating _tmpCriterionRating;
          // The rating is null only when all five of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCriterionId) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfComment))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCriterionId;
            _tmpCriterionId = _cursor.getLong(_cursorIndexOfCriterionId);
            final long _tmpCarId;
            _tmpCarId = _cursor.getLong(_cursorIndexOfCarId);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _tmpCriterionRating = new CriterionRating(_tmpId,_tmpCriterionId,_tmpCarId,_tmpRating,_tmpComment);
          } else {
            _tmpCriterionRating = null;
          }
          Criterion _tmpCriterion = null;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfCriterionId);
          // The criterion is null when loadCriteria found no row for this criterion id, so either
          // half of a pair can be null.
          _tmpCriterion = _collectionCriterion.get(_tmpKey_2, null);
          _item_1 = new CriterionWithCriterionRating(_tmpCriterionRating,_tmpCriterion);
          // Example: car 3 rated on criteria 10 and 11 ends up with two pairs in its list, in the
          // order the cursor returned them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * DeleteAllCarsCallable runs the shared deleteAllCarsStatement inside its own transaction.
   */
  @Override
  public Object deleteAllCars(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteAllCarsCallable(this), $completion);
  }

  @Override
  public Object deleteCriterionRatings(final long id, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteRatingsByCarIdCallable(this, id), $completion);
  }
}
