package app.car.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.appcompat.widget.c2_2;
import androidx.fragment.app.o0_2;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import app.coroutines.b0_2;
import app.coroutines.d0_2;
import app.coroutines.e0_2;
import app.coroutines.t_2;
import app.coroutines.y_2;

import f4.b_2;
import f4.c_2;

import h4.e_2;

import j$.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import k0.x2_2;

import kotlinx.coroutines.flow.x_2;

/**
 * DAO over the car, criterion and criterion_rating tables. Each statement and adapter is built
 * once per DAO, against the same database.
 */
public final class CarDaoImpl implements CarDao {
  public final y_2 database;

  public final CarInsertionAdapter carInsertionAdapter;

  public final CriterionRatingInsertionAdapter criterionRatingInsertionAdapter;

  public final CarUpdateAdapter carUpdateAdapter;

  public final CriterionRatingUpdateAdapter criterionRatingUpdateAdapter;

  public final DeleteCarByIdStatement deleteCarByIdStatement;

  public final DeleteRatingByIdStatement deleteRatingByIdStatement;

  public final CountCarsStatement countCarsStatement;

  public final DeleteAllCarsStatement deleteAllCarsStatement;

  public CarDaoImpl(final CarDatabase __db) {
    this.database = __db;
    this.carInsertionAdapter = new CarInsertionAdapter(__db);
    this.criterionRatingInsertionAdapter = new CriterionRatingInsertionAdapter(__db);
    this.carUpdateAdapter = new CarUpdateAdapter(__db);
    this.criterionRatingUpdateAdapter = new CriterionRatingUpdateAdapter(__db);
    this.deleteCarByIdStatement = new DeleteCarByIdStatement(__db);
    this.deleteRatingByIdStatement = new DeleteRatingByIdStatement(__db);
    this.countCarsStatement = new CountCarsStatement(__db);
    this.deleteAllCarsStatement = new DeleteAllCarsStatement(__db);
  }

  @Override
  public Object getCriterionRating(final long id, final rf.d_2<? super CriterionRating> $completion) {
    // The id parameter is a criterion id, not a rating id. Only the highest-rated row is returned,
    // and SQL leaves the winner among tied ratings unspecified.
    final String _sql = "SELECT * FROM criterion_rating WHERE criterion_id = ? ORDER BY rating DESC LIMIT 1";
    final d0_2 _statement = d0_2.c(1, _sql);
    int _argIndex = 1;
    _statement.v(id, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return gd.b_2.v(database, _cancellationSignal, new Callable<CriterionRating>() {
      @Override
      public CriterionRating call() throws Exception {
        final Cursor _cursor = c_2.b(database, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfCriterionId = b_2.b(_cursor, "criterion_id");
          final int _cursorIndexOfCarId = b_2.b(_cursor, "car_id");
          final int _cursorIndexOfRating = b_2.b(_cursor, "rating");
          final int _cursorIndexOfComment = b_2.b(_cursor, "comment");
          final CriterionRating _result;
          // No matching row gives null instead of throwing.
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
            // comment is the only column checked for NULL here; the others are read straight into
            // primitives.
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
          _statement.d();
        }
      }
    }, $completion);
  }

  @Override
  public x_2 observeCars() {
    final String _sql = "SELECT * FROM car";
    final d0_2 _statement = d0_2.c(0, _sql);
    // The query reads only car, so only that table is listed for change tracking.
    return gd.b_2.u(database, new String[] {"car"}, new GetAllCarsCallable(this, _statement));
  }

  @Override
  public Object getCarHeaders(final rf.d_2<? super List<Car>> $completion) {
    final String _sql = "SELECT * FROM car";
    final d0_2 _statement = d0_2.c(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return gd.b_2.v(database, _cancellationSignal, new Callable<List<Car>>() {
      @Override
      public List<Car> call() throws Exception {
        final Cursor _cursor = c_2.b(database, _statement, false);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfMake = b_2.b(_cursor, "make");
          final int _cursorIndexOfModel = b_2.b(_cursor, "model");
          final int _cursorIndexOfGeneralComment = b_2.b(_cursor, "general_comment");
          final int _cursorIndexOfSavedDate = b_2.b(_cursor, "saved_date");
          // Sized from the row count up front. An empty table gives an empty list, never null.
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
            // The string passed to the parser is null when saved_date is NULL.
            _tmpSavedDate = DateTimeParser.parse(_tmp);
            _item = new Car(_tmpId,_tmpMake,_tmpModel,_tmpGeneralComment,_tmpSavedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.d();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCriterionRating(final CriterionRating rating, final rf.d_2<? super of.k_2> $completion) {
    return gd.b_2.w(database, new Callable<of.k_2>() {
      @Override
      public of.k_2 call() throws Exception {
        final y_2 _db = database;
        _db.c();
        try {
          final CriterionRatingUpdateAdapter _adapter = criterionRatingUpdateAdapter;
          // The statement is handed back in the inner finally even if binding or running it
          // throws, before the outer finally runs.
          final e_2 _stmt = _adapter.a();
          try {
            _adapter.d(_stmt, rating);
            _stmt.r();
          } finally {
            _adapter.c(_stmt);
          }
          _db.n();
          return of.k_2.a;
        } finally {
          _db.j();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCarData(final long id, final rf.d_2<? super of.k_2> $completion) {
    return b0_2.b(database, new DeleteCarDataTransaction(this, id), $completion);
  }

  @Override
  public Object updateCar(final Car car, final rf.d_2<? super of.k_2> $completion) {
    return gd.b_2.w(database, new Callable<of.k_2>() {
      @Override
      public of.k_2 call() throws Exception {
        final y_2 _db = database;
        _db.c();
        try {
          final CarUpdateAdapter _adapter = carUpdateAdapter;
          final e_2 _stmt = _adapter.a();
          try {
            _adapter.d(_stmt, car);
            _stmt.r();
          } finally {
            _adapter.c(_stmt);
          }
          _db.n();
          return of.k_2.a;
        } finally {
          _db.j();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCar(final Car car, final rf.d_2<? super Long> $completion) {
    return gd.b_2.w(database, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final y_2 _db = database;
        _db.c();
        try {
          final CarInsertionAdapter _adapter = carInsertionAdapter;
          final e_2 _stmt = _adapter.a();
          final long _rowId;
          try {
            _adapter.d(_stmt, car);
            // This value is what the caller receives as the new car's id.
            _rowId = _stmt.u0();
          } finally {
            _adapter.c(_stmt);
          }
          _db.n();
          return _rowId;
        } finally {
          _db.j();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllCarData(final rf.d_2<? super Integer> $completion) {
    return b0_2.b(database, new DeleteAllCarDataTransaction(this), $completion);
  }

  @Override
  public Object countCars(final DeleteAllCarDataContinuation $completion) {
    return gd.b_2.w(database, new CountCarsCallable(this), $completion);
  }

  @Override
  public e0_2 observeCarCount() {
    // COUNT(id) counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM car";
    final d0_2 _statement = d0_2.c(0, _sql);
    final t_2 _tracker = database.e;
    final String[] _tableNames = new String[] {"car"};
    final FirstIntegerCallable _callable = new FirstIntegerCallable(this, _statement);
    // Every observed table must be known to the invalidation tracker.
    final String[] _resolvedTableNames = _tracker.d(_tableNames);
    // Names are lower-cased with Locale.US, so the lookup does not depend on the device locale
    // (e.g. the Turkish dotless i).
    for (String _tableName : _resolvedTableNames) {
      if (!_tracker.a.containsKey(_tableName.toLowerCase(Locale.US))) {
        // An unknown table throws here, when the observer is created, not later when it runs.
        throw new IllegalArgumentException("There is no table with name ".concat(_tableName));
      }
    }
    final x2_2 _container = _tracker.i;
    return new e0_2<>((y_2) _container.z, _container, _callable, _resolvedTableNames);
  }

  @Override
  public x_2 observeCriterionRatings() {
    // Only car rows are selected here. Ratings and criteria are loaded afterwards, so all three
    // tables are listed for change tracking.
    final String _sql = "SELECT * FROM car";
    final d0_2 _statement = d0_2.c(0, _sql);
    return gd.b_2.u(database, new String[] {"criterion", "criterion_rating", "car"},
        new GetCarsWithRatingsCallable(this, _statement));
  }

  @Override
  public Object deleteCar(final long id, final DeleteCarDataContinuation $completion) {
    return gd.b_2.w(database, new DeleteCarByIdCallable(this, id), $completion);
  }

  @Override
  public Object insertCriterionRating(final CriterionRating rating, final rf.d_2<? super of.k_2> $completion) {
    return gd.b_2.w(database, new Callable<of.k_2>() {
      @Override
      public of.k_2 call() throws Exception {
        final y_2 _db = database;
        _db.c();
        try {
          // The insert returns no row id, unlike insertCar.
          criterionRatingInsertionAdapter.e(rating);
          _db.n();
          return of.k_2.a;
        } finally {
          _db.j();
        }
      }
    }, $completion);
  }

  @Override
  public x_2 observeCar(final long id) {
    final String _sql = "SELECT * FROM car WHERE id = ?";
    final d0_2 _statement = d0_2.c(1, _sql);
    int _argIndex = 1;
    _statement.v(id, _argIndex);
    // Lists the same three tables as observeCriterionRatings, because the result also carries
    // ratings and criteria.
    return gd.b_2.u(database, new String[] {"criterion", "criterion_rating", "car"},
        new SingleCarWithRatingsCallable(this, _statement));
  }

  @Override
  public CarWithCriteria getCarCriterionRating(final long id) {
    final String _sql = "SELECT * FROM car WHERE id = ?";
    final d0_2 _statement = d0_2.c(1, _sql);
    int _argIndex = 1;
    _statement.v(id, _argIndex);
    // Returns its result directly instead of taking a continuation, so it runs on the caller's
    // thread.
    database.b();
    final Cursor _cursor = c_2.b(database, _statement, true);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
      final int _cursorIndexOfMake = b_2.b(_cursor, "make");
      final int _cursorIndexOfModel = b_2.b(_cursor, "model");
      final int _cursorIndexOfGeneralComment = b_2.b(_cursor, "general_comment");
      final int _cursorIndexOfSavedDate = b_2.b(_cursor, "saved_date");
      final s.e_2<ArrayList<CriterionWithCriterionRating>> _collectionCriterionRating = new s.e_2<ArrayList<CriterionWithCriterionRating>>();
      // First pass: each car id becomes a map key with an empty list, so all ratings can be
      // fetched by one batched lookup.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CriterionWithCriterionRating> _tmpValue = _collectionCriterionRating.f(_tmpKey, null);
        if (_tmpValue == null) {
          _tmpValue = new ArrayList<CriterionWithCriterionRating>();
          _collectionCriterionRating.h(_tmpKey, _tmpValue);
        }
      }
      _cursor.moveToPosition(-1);
      loadCriterionRatings(_collectionCriterionRating);
      final CarWithCriteria _result;
      // Only the first row is mapped. No row at all gives null.
      if (_cursor.moveToFirst()) {
        final Car _tmpCar;
        // A row with every column NULL still gives a CarWithCriteria, with a null car.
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
        _tmpCriterionRatingsCollection = _collectionCriterionRating.f(_tmpKey_1, null);
        // Falls back to an empty list, so the result never holds a null collection.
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
      _statement.d();
    }
  }

  /**
   * Fills the values of the map with the criteria whose ids are its keys.
   * Large maps are queried in chunks of 999 keys.
   */
  public void loadCriteria(final s.e_2<Criterion> _map) {
    if (_map.i() == 0) {
      return;
    }
    // 999 matches SQLite's long-standing default cap on bound parameters per statement. For
    // example, 2500 keys are queried as 999, 999 and 502.
    if (_map.i() > 999) {
      s.e_2<Criterion> _tmpInnerMap = new s.e_2<Criterion>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.i();
      while (_mapIndex < _limit) {
        // Only keys go into the chunk, with null values. Results are copied back into the caller's
        // map after each chunk.
        _tmpInnerMap.h(_map.g(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadCriteria(_tmpInnerMap);
          final int _innerSize = _tmpInnerMap.i();
          for (int i = 0; i < _innerSize; i++) {
            // The chunk is a separate map, so its loaded values must be copied back into the
            // original.
            _map.h(_tmpInnerMap.g(i), _tmpInnerMap.j(i));
          }
          _tmpInnerMap = new s.e_2<Criterion>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial chunk, if any.
      if (_tmpIndex > 0) {
        loadCriteria(_tmpInnerMap);
        final int _innerSize = _tmpInnerMap.i();
        for (int i = 0; i < _innerSize; i++) {
          _map.h(_tmpInnerMap.g(i), _tmpInnerMap.j(i));
        }
      }
      return;
    }
    final StringBuilder _stringBuilder = c2_2.e("SELECT `id`,`name`,`category`,`rating_out_of`,`is_active` FROM `criterion` WHERE `id` IN (");
    final int _inputSize = _map.i();
    b8.x_2.l(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list and the bindings below must both count exactly _inputSize parameters.
    final int _argCount = 0 + _inputSize;
    final d0_2 _stmt = d0_2.c(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
      final long _item = _map.g(i);
      _stmt.v(_item, _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = c_2.b(database, _stmt, false);
    try {
      final int _itemKeyIndex = b_2.a(_cursor, "id");
      // Without an id column nothing can be matched, so the map values are left as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the SELECT column order above. Change both together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfCategory = 2;
      final int _cursorIndexOfRatingOutOf = 3;
      final int _cursorIndexOfIsActive = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Compacts the map before searching its sorted keys.
        if (_map.x) {
          _map.d();
        }
        // Rows whose id is not a key of the map are skipped.
        if (o0_2.g(_map.y, _map.A, _tmpKey) >= 0) {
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
          // is_active is stored as an integer. Any nonzero value reads as true.
          _tmpIsActive = _tmp != 0;
          _item_1 = new Criterion(_tmpId,_tmpName,_tmpCategory,_tmpRatingOutOf,_tmpIsActive);
          _map.h(_tmpKey, _item_1);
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
      final s.e_2<ArrayList<CriterionWithCriterionRating>> _map) {
    if (_map.i() == 0) {
      return;
    }
    if (_map.i() > 999) {
      s.e_2<ArrayList<CriterionWithCriterionRating>> _tmpInnerMap = new s.e_2<ArrayList<CriterionWithCriterionRating>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.i();
      while (_mapIndex < _limit) {
        // Unlike loadCriteria, nothing is copied back. The chunk holds the caller's own list
        // objects, and ratings are added to those lists.
        _tmpInnerMap.h(_map.g(_mapIndex), _map.j(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadCriterionRatings(_tmpInnerMap);
          _tmpInnerMap = new s.e_2<ArrayList<CriterionWithCriterionRating>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadCriterionRatings(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = c2_2.e("SELECT `id`,`criterion_id`,`car_id`,`rating`,`comment` FROM `criterion_rating` WHERE `car_id` IN (");
    final int _inputSize = _map.i();
    b8.x_2.l(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final d0_2 _stmt = d0_2.c(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.i(); i++) {
      final long _item = _map.g(i);
      _stmt.v(_item, _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = c_2.b(database, _stmt, true);
    try {
      // Rows are grouped by car_id. Without that column nothing can be matched, and every list
      // stays empty.
      final int _itemKeyIndex = b_2.a(_cursor, "car_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the SELECT column order above. Change both together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCriterionId = 1;
      final int _cursorIndexOfCarId = 2;
      final int _cursorIndexOfRating = 3;
      final int _cursorIndexOfComment = 4;
      // First pass: collects the criterion ids of all returned ratings, so every criterion is
      // fetched in one batched lookup before the pairs are built.
      final s.e_2<Criterion> _collectionCriterion = new s.e_2<Criterion>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCriterionId);
        _collectionCriterion.h(_tmpKey, null);
      }
      // Rewinds so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      loadCriteria(_collectionCriterion);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CriterionWithCriterionRating> _tmpRelation = _map.f(_tmpKey_1, null);
        // Ratings for a car id that is not a key of the map are ignored.
        if (_tmpRelation != null) {
          final CriterionWithCriterionRating _item_1;
          final CriterionRating _tmpCriterionRating;
          // A row with every column NULL gives a pair with a null rating.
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
          // Null if no criterion row has this criterion_id.
          _tmpCriterion = _collectionCriterion.f(_tmpKey_2, null);
          _item_1 = new CriterionWithCriterionRating(_tmpCriterionRating,_tmpCriterion);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public Object deleteAllCars(final DeleteAllCarDataContinuation $completion) {
    return gd.b_2.w(database, new DeleteAllCarsCallable(this), $completion);
  }

  public Object deleteRatingById(final long id, final DeleteCarDataContinuation $completion) {
    return gd.b_2.w(database, new DeleteRatingByIdCallable(this, id), $completion);
  }
}
