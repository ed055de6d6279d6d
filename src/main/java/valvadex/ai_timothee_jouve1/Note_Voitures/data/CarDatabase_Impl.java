package valvadex.ai_timothee_jouve1.Note_Voitures.data;

import android.content.Context;

import app.car.dao.CarDao;
import app.car.dao.CarDaoImpl;
import app.car.dao.CriterionDaoImpl;
import app.car.dao.CriterionRepository;

import app.coroutines.c0_2;
import app.coroutines.o_2;
import app.coroutines.t_2;
import app.coroutines.y_2;

import f4.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates its two DAOs lazily, at most one of each per database instance. d() names the tables
 * car, criterion_rating and criterion, the same three created in a().
 */
public final class CarDatabase_Impl extends CarDatabase {
  /**
   * Volatile so the unsynchronized null check in carDao() sees an instance fully built by another
   * thread.
   */
  public volatile CarDaoImpl carDao;

  public volatile CriterionDaoImpl criterionDao;

  @Override
  public final t_2 d() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new t_2(this, shadowTablesMap, viewTables, "car", "criterion_rating",
        "criterion");
  }

  @Override
  public final h4.b_2 e(final o_2 config) {
    final c0_2 _openCallback = new c0_2(config, new c0_2.a_2(2) {
      @Override
      public final void a(final i4.a_2 db) {
        // Tables are created only if missing. Column types and NOT NULL flags here must stay in
        // step with the expected columns in g(), or validation fails.
        db.m("CREATE TABLE IF NOT EXISTS `car` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `make` TEXT NOT NULL, `model` TEXT NOT NULL, `general_comment` TEXT NOT NULL, `saved_date` TEXT)");
        // Foreign keys are switched on in d(), so a rating row needs an existing car and
        // criterion. Because deletes use NO ACTION, removing a car or criterion that still has
        // ratings is rejected rather than cascaded.
        db.m("CREATE TABLE IF NOT EXISTS `criterion_rating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `criterion_id` INTEGER NOT NULL, `car_id` INTEGER NOT NULL, `rating` REAL NOT NULL, `comment` TEXT NOT NULL, FOREIGN KEY(`car_id`) REFERENCES `car`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`criterion_id`) REFERENCES `criterion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.m("CREATE TABLE IF NOT EXISTS `criterion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `rating_out_of` INTEGER NOT NULL, `is_active` INTEGER NOT NULL)");
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored under id 42 must equal the first hash string passed to c0_2 below.
        // INSERT OR REPLACE keeps this a single row.
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'be75ffcdea52bcce5edc5ea9b7879e5e')");
      }

      @Override
      public final void b(final i4.a_2 db) {
        db.m("DROP TABLE IF EXISTS `car`");
        db.m("DROP TABLE IF EXISTS `criterion_rating`");
        db.m("DROP TABLE IF EXISTS `criterion`");
        final List<? extends y_2.b_2> _callbacks = CarDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c(final i4.a_2 db) {
        final List<? extends y_2.b_2> _callbacks = CarDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public final void d(final i4.a_2 db) {
        CarDatabase_Impl.this.a = db;
        // This runs before k(db) and the callbacks, so anything they write already has the
        // criterion_rating foreign keys enforced. SQLite keeps this setting per connection, so it
        // is set again on every open.
        db.m("PRAGMA foreign_keys = ON");
        CarDatabase_Impl.this.k(db);
        final List<? extends y_2.b_2> _callbacks = CarDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(final i4.a_2 db) {
        f4.c_2.a(db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      public final c0_2.b_2 g(final i4.a_2 db) {
        // saved_date is the only column declared without NOT NULL, and it is the only entry whose
        // last argument is false. id alone has 1 as its first argument, being the primary key.
        final HashMap<String, d_2.a_2> _columnsCar = new HashMap<String, d_2.a_2>(5);
        _columnsCar.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsCar.put("make", new d_2.a_2(0, 1, "make", "TEXT", null, true));
        _columnsCar.put("model", new d_2.a_2(0, 1, "model", "TEXT", null, true));
        _columnsCar.put("general_comment", new d_2.a_2(0, 1, "general_comment", "TEXT", null, true));
        _columnsCar.put("saved_date", new d_2.a_2(0, 1, "saved_date", "TEXT", null, false));
        final HashSet<d_2.b_2> _foreignKeysCar = new HashSet<d_2.b_2>(0);
        final HashSet _indicesCar = new HashSet(0);
        final d_2 _infoCar = new d_2("car", _columnsCar, _foreignKeysCar, _indicesCar);
        final d_2 _existingCar = d_2.a(db, "car");
        // Tables are checked in the order car, criterion_rating, criterion. The first mismatch is
        // returned with both descriptions, and the later tables are not checked.
        if (!_infoCar.equals(_existingCar)) {
          return new c0_2.b_2("car(valvadex.ai_timothee_jouve1.Note_Voitures.data.Car).\n"
              + " Expected:\n" + _infoCar + "\n"
              + " Found:\n" + _existingCar, false);
        }
        final HashMap<String, d_2.a_2> _columnsCriterionRating = new HashMap<String, d_2.a_2>(5);
        _columnsCriterionRating.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsCriterionRating.put("criterion_id", new d_2.a_2(0, 1, "criterion_id", "INTEGER", null, true));
        _columnsCriterionRating.put("car_id", new d_2.a_2(0, 1, "car_id", "INTEGER", null, true));
        _columnsCriterionRating.put("rating", new d_2.a_2(0, 1, "rating", "REAL", null, true));
        _columnsCriterionRating.put("comment", new d_2.a_2(0, 1, "comment", "TEXT", null, true));
        final HashSet<d_2.b_2> _foreignKeysCriterionRating = new HashSet<d_2.b_2>(2);
        // These two entries mirror the FOREIGN KEY clauses in a(), including both NO ACTION rules.
        _foreignKeysCriterionRating.add(new d_2.b_2("car", "NO ACTION", "NO ACTION", Arrays.asList("car_id"), Arrays.asList("id")));
        _foreignKeysCriterionRating.add(new d_2.b_2("criterion", "NO ACTION", "NO ACTION", Arrays.asList("criterion_id"), Arrays.asList("id")));
        final HashSet _indicesCriterionRating = new HashSet(0);
        final d_2 _infoCriterionRating = new d_2("criterion_rating", _columnsCriterionRating, _foreignKeysCriterionRating, _indicesCriterionRating);
        final d_2 _existingCriterionRating = d_2.a(db, "criterion_rating");
        if (!_infoCriterionRating.equals(_existingCriterionRating)) {
          return new c0_2.b_2("criterion_rating(valvadex.ai_timothee_jouve1.Note_Voitures.data.CriterionRating).\n"
              + " Expected:\n" + _infoCriterionRating + "\n"
              + " Found:\n" + _existingCriterionRating, false);
        }
        final HashMap<String, d_2.a_2> _columnsCriterion = new HashMap<String, d_2.a_2>(5);
        _columnsCriterion.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsCriterion.put("name", new d_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsCriterion.put("category", new d_2.a_2(0, 1, "category", "TEXT", null, true));
        _columnsCriterion.put("rating_out_of", new d_2.a_2(0, 1, "rating_out_of", "INTEGER", null, true));
        _columnsCriterion.put("is_active", new d_2.a_2(0, 1, "is_active", "INTEGER", null, true));
        final HashSet<d_2.b_2> _foreignKeysCriterion = new HashSet<d_2.b_2>(0);
        final HashSet _indicesCriterion = new HashSet(0);
        final d_2 _infoCriterion = new d_2("criterion", _columnsCriterion, _foreignKeysCriterion, _indicesCriterion);
        final d_2 _existingCriterion = d_2.a(db, "criterion");
        if (!_infoCriterion.equals(_existingCriterion)) {
          return new c0_2.b_2("criterion(valvadex.ai_timothee_jouve1.Note_Voitures.data.Criterion).\n"
              + " Expected:\n" + _infoCriterion + "\n"
              + " Found:\n" + _existingCriterion, false);
        }
        // Reached only when all three tables match.
        return new c0_2.b_2(null, true);
      }
    }, "be75ffcdea52bcce5edc5ea9b7879e5e", "e8f3640f87de4adf576a445fb6096240");
    final Context context = config.b;
    // Checked before the helper is built, so a missing context fails here with a clear message.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final h4.b_2.b_3 _sqliteConfig = new h4.b_2.b_3(context, config.c, _openCallback, false);
    final h4.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List f() {
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends e4.a_2>> g() {
    final Set<Class<? extends e4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends e4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to an empty list.
    _typeConvertersMap.put(CarDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CriterionRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the lock is taken only while the field is still null, so later calls
   * read the volatile field without synchronizing.
   */
  @Override
  public final CarDao carDao() {
    if (carDao != null) {
      return carDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have set the field between the first
        // check and entering the block.
        if(carDao == null) {
          carDao = new CarDaoImpl(this);
        }
        return carDao;
      }
    }
  }

  /**
   * Same lazy, single-instance creation as carDao(), here for CriterionDaoImpl.
   */
  @Override
  public final CriterionRepository characteristicDao() {
    if (criterionDao != null) {
      return criterionDao;
    } else {
      synchronized(this) {
        if(criterionDao == null) {
          criterionDao = new CriterionDaoImpl(this);
        }
        return criterionDao;
      }
    }
  }
}
