/*
 * Defines a Room database with one table, carData, at schema version 3, served by a single DAO
 * that is built lazily. createOpenHelper() supplies the delegate that creates, drops, opens and
 * validates that table, and passes it to the configured SQLite factory. Opening the database
 * stores the connection and starts invalidation tracking for carData before user callbacks run.
 * clearAllTables() and carDataDao() then work through that helper.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures.legacy;

import android.content.Context;

import cardata.CarDataDao;
import cardata.CarDataDao_Impl;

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

public final class CarDataBase_Impl extends CarDataBase {
  /**
   * Volatile so the unlocked null check in carDataDao() sees an instance fully built by another
   * thread.
   */
  public volatile CarDataDao_Impl carDataDao;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // carData is the only observed table. The empty maps mean there are no FTS shadow tables and
    // no views.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "carData");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 3 is the schema version compared with the version stored in the file. Of the two strings
    // after the delegate, the first is the identity hash checked against room_master_table, and
    // the second is an older-form hash that Room also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must stay in step with the expected columns in
        // onValidateSchema(), or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `carData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `brand` TEXT, `model` TEXT, `mark` REAL, `markDataList` TEXT, `comment` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the first hash string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83b6c46059ab571b32f743c5ded5168e')");
      }

      // Runs when Room discards the old schema instead of migrating it. The single table is
      // dropped before each callback gets onDestructiveMigration.
      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `carData`");
        final List<? extends RoomDatabase.Callback> _callbacks = CarDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, after createAllTables() builds a new file, so callbacks here can seed rows.
      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = CarDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        CarDataBase_Impl.this.mDatabase = db;
        // Starts change tracking for carData before any callback can write.
        CarDataBase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = CarDataBase_Impl.this.mCallbacks;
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
        // Drops any FTS sync triggers before migrations run. carData is not an FTS table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the expected table with the one found in the database.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCarData = new HashMap<String, TableInfo.Column>(6);
        // id is declared without NOT NULL in createAllTables(), so its last argument is false even
        // though it is the primary key. comment is the only entry with true.
        _columnsCarData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCarData.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsCarData.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
        _columnsCarData.put("mark", new TableInfo.Column("mark", "REAL", false, 0, null, 1));
        _columnsCarData.put("markDataList", new TableInfo.Column("markDataList", "TEXT", false, 0, null, 1));
        _columnsCarData.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesCarData = new HashSet(0);
        final TableInfo _infoCarData = new TableInfo("carData", _columnsCarData, _foreignKeysCarData, _indicesCarData);
        // Reads the live carData description. Any difference in columns, foreign keys or indices
        // fails validation, and the message shows both descriptions.
        final TableInfo _existingCarData = TableInfo.read(db, "carData");
        if (!_infoCarData.equals(_existingCarData)) {
          return new RoomOpenHelper.ValidationResult(false, "carData(valvadex.ai_timothee_jouve1.Note_Voitures.legacy.CarData).\n"
              + " Expected:\n" + _infoCarData + "\n"
              + " Found:\n" + _existingCarData);
        }
        // Reached only when carData matches what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "83b6c46059ab571b32f743c5ded5168e", "d5dab173e25ea41adc548aa1504b836b");
    final Context context = config.context;
    // A missing context fails early with IllegalArgumentException, before any helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every carData row in one transaction and keeps the table itself. The table has no
   * foreign keys, so no deferral of checks is needed here.
   */
  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `carData`");
      // If the DELETE throws, this line is skipped, and endTransaction() in the finally block
      // rolls back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final List getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are registered, so reaching version 3 depends on migrations given to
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
    // The empty list means CarDataDao needs no type converter classes.
    _typeConvertersMap.put(CarDataDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked creation. The lock and the second null check keep two racing threads from
   * each building a CarDataDao_Impl, so one instance serves this database.
   */
  @Override
  public final CarDataDao carDataDao() {
    if (carDataDao != null) {
      return carDataDao;
    } else {
      synchronized(this) {
        if(carDataDao == null) {
          carDataDao = new CarDataDao_Impl(this);
        }
        return carDataDao;
      }
    }
  }
}
