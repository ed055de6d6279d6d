/*
 * Defines a Room database with three tables: car, criterion, and criterion_rating, where each
 * rating row points at one car and one criterion. createOpenHelper() builds a RoomOpenHelper
 * delegate that creates, drops, opens and validates those tables at schema version 2, then hands
 * it to the configured SQLite factory. On every open, the delegate stores the connection, turns on
 * foreign-key enforcement and starts invalidation tracking, and only then runs user callbacks. The
 * DAO getters and clearAllTables() work through the helper built there.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures.data;

import android.content.Context;

import app.car.dao.CarDao;
import app.car.dao.CarDaoImpl;
import app.car.dao.CriterionDaoImpl;
import app.car.dao.CriterionDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates its two DAOs lazily, at most one of each per database instance.
 * createInvalidationTracker() names the tables car, criterion_rating and criterion, the same three
 * created in createAllTables().
 */
public final class CarDatabase_Impl extends CarDatabase {
  /**
   * Volatile so the unsynchronized null check in getCarDao() sees an instance fully built by
   * another thread.
   */
  public volatile CarDaoImpl carDao;

  /**
   * Plays the same volatile role as carDao, and is read without a lock in getCharacteristicDao().
   */
  public volatile CriterionDaoImpl criterionDao;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so each
    // observed name is a real table.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered for any of these names are told when a write touches that table.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "car", "criterion_rating",
        "criterion");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 2 is the schema version that Room compares with the version stored in the file. Of the
    // two strings after the delegate, the first is the identity hash checked against
    // room_master_table, and the second is an older-form hash that Room also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // Tables are created only if missing. Column types and NOT NULL flags here must stay in
        // step with the expected columns in onValidateSchema(), or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `make` TEXT NOT NULL, `model` TEXT NOT NULL, `general_comment` TEXT NOT NULL, `saved_date` TEXT)");
        // Foreign keys are switched on in onOpen(), so a rating row needs an existing car and
        // criterion. Because deletes use NO ACTION, removing a car or criterion that still has
        // ratings is rejected rather than cascaded.
        db.execSQL("CREATE TABLE IF NOT EXISTS `criterion_rating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `criterion_id` INTEGER NOT NULL, `car_id` INTEGER NOT NULL, `rating` REAL NOT NULL, `comment` TEXT NOT NULL, FOREIGN KEY(`car_id`) REFERENCES `car`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`criterion_id`) REFERENCES `criterion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `criterion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `rating_out_of` INTEGER NOT NULL, `is_active` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored under id 42 must equal the first hash string passed to RoomOpenHelper below.
        // INSERT OR REPLACE keeps this a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'be75ffcdea52bcce5edc5ea9b7879e5e')");
      }

      // Runs when Room discards the old schema instead of migrating it. The tables are dropped
      // first, and only then does each callback get onDestructiveMigration.
      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `car`");
        db.execSQL("DROP TABLE IF EXISTS `criterion_rating`");
        db.execSQL("DROP TABLE IF EXISTS `criterion`");
        // mCallbacks is null when no callback was added, so each loop over it checks for null
        // first.
        final List<? extends RoomDatabase.Callback> _callbacks = CarDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, when the file is first created, after createAllTables() has built the tables,
      // so callbacks here can seed rows.
      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = CarDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before anything else, so the base class and the callbacks below
        // use this connection.
        CarDatabase_Impl.this.mDatabase = db;
        // This runs before internalInitInvalidationTracker(db) and the callbacks, so anything they
        // write already has the criterion_rating foreign keys enforced. SQLite keeps this setting
        // per connection, so it is set again on every open.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking for the three tables named in createInvalidationTracker(),
        // before any callback can write.
        CarDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = CarDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run. This schema declares no FTS tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column gives the name, the type affinity, the NOT NULL flag and the primary-key
        // position. id sits at position 1 and every other column at 0. saved_date is the only
        // nullable car column, matching its lack of NOT NULL in createAllTables().
        final HashMap<String, TableInfo.Column> _columnsCar = new HashMap<String, TableInfo.Column>(5);
        _columnsCar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCar.put("make", new TableInfo.Column("make", "TEXT", true, 0, null, 1));
        _columnsCar.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
        _columnsCar.put("general_comment", new TableInfo.Column("general_comment", "TEXT", true, 0, null, 1));
        _columnsCar.put("saved_date", new TableInfo.Column("saved_date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesCar = new HashSet(0);
        final TableInfo _infoCar = new TableInfo("car", _columnsCar, _foreignKeysCar, _indicesCar);
        // TableInfo.read() builds the same description from the live table, so equals() fails on
        // any difference in columns, foreign keys or indices. The message then prints both
        // descriptions side by side.
        final TableInfo _existingCar = TableInfo.read(db, "car");
        if (!_infoCar.equals(_existingCar)) {
          return new RoomOpenHelper.ValidationResult(false, "car(valvadex.ai_timothee_jouve1.Note_Voitures.data.Car).\n"
              + " Expected:\n" + _infoCar + "\n"
              + " Found:\n" + _existingCar);
        }
        final HashMap<String, TableInfo.Column> _columnsCriterionRating = new HashMap<String, TableInfo.Column>(5);
        _columnsCriterionRating.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCriterionRating.put("criterion_id", new TableInfo.Column("criterion_id", "INTEGER", true, 0, null, 1));
        _columnsCriterionRating.put("car_id", new TableInfo.Column("car_id", "INTEGER", true, 0, null, 1));
        _columnsCriterionRating.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        _columnsCriterionRating.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCriterionRating = new HashSet<TableInfo.ForeignKey>(2);
        // These two entries mirror the FOREIGN KEY clauses in createAllTables(), including both NO
        // ACTION rules.
        _foreignKeysCriterionRating.add(new TableInfo.ForeignKey("car", "NO ACTION", "NO ACTION", Arrays.asList("car_id"), Arrays.asList("id")));
        _foreignKeysCriterionRating.add(new TableInfo.ForeignKey("criterion", "NO ACTION", "NO ACTION", Arrays.asList("criterion_id"), Arrays.asList("id")));
        final HashSet _indicesCriterionRating = new HashSet(0);
        final TableInfo _infoCriterionRating = new TableInfo("criterion_rating", _columnsCriterionRating, _foreignKeysCriterionRating, _indicesCriterionRating);
        final TableInfo _existingCriterionRating = TableInfo.read(db, "criterion_rating");
        if (!_infoCriterionRating.equals(_existingCriterionRating)) {
          return new RoomOpenHelper.ValidationResult(false, "criterion_rating(valvadex.ai_timothee_jouve1.Note_Voitures.data.CriterionRating).\n"
              + " Expected:\n" + _infoCriterionRating + "\n"
              + " Found:\n" + _existingCriterionRating);
        }
        final HashMap<String, TableInfo.Column> _columnsCriterion = new HashMap<String, TableInfo.Column>(5);
        _columnsCriterion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCriterion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCriterion.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsCriterion.put("rating_out_of", new TableInfo.Column("rating_out_of", "INTEGER", true, 0, null, 1));
        _columnsCriterion.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCriterion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesCriterion = new HashSet(0);
        final TableInfo _infoCriterion = new TableInfo("criterion", _columnsCriterion, _foreignKeysCriterion, _indicesCriterion);
        final TableInfo _existingCriterion = TableInfo.read(db, "criterion");
        if (!_infoCriterion.equals(_existingCriterion)) {
          return new RoomOpenHelper.ValidationResult(false, "criterion(valvadex.ai_timothee_jouve1.Note_Voitures.data.Criterion).\n"
              + " Expected:\n" + _infoCriterion + "\n"
              + " Found:\n" + _existingCriterion);
        }
        // Reached only when all three tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "be75ffcdea52bcce5edc5ea9b7879e5e", "e8f3640f87de4adf576a445fb6096240");
    // Without a context no SQLite helper can be built, so this fails early with
    // IllegalArgumentException.
    final Context context = config.context;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    // The factory picks the SQLite helper implementation, and _openCallback is what it calls on
    // create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties every table but keeps the schema. The work runs in one transaction, so a failure
   * part-way leaves all rows in place.
   */
  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `car`");
      _db.execSQL("DELETE FROM `criterion_rating`");
      _db.execSQL("DELETE FROM `criterion`");
      // If any DELETE throws, this line is skipped, and endTransaction() in the finally block
      // rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final List getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are registered, so reaching version 2 depends on migrations given to
    // the builder or on a destructive fallback.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, so neither needs a type converter class supplied when the
    // database is built.
    _typeConvertersMap.put(CarDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CriterionDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked creation. The unlocked read serves the common case, and the second null
   * check inside the lock stops two threads that both saw null from each building an instance.
   */
  @Override
  public final CarDao getCarDao() {
    if (carDao != null) {
      return carDao;
    } else {
      synchronized(this) {
        if(carDao == null) {
          carDao = new CarDaoImpl(this);
        }
        return carDao;
      }
    }
  }

  /**
   * Same lazy, single-instance creation as getCarDao(), here for CriterionDaoImpl.
   */
  @Override
  public final CriterionDao getCharacteristicDao() {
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
