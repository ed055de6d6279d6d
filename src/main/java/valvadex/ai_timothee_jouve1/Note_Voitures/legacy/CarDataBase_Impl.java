package valvadex.ai_timothee_jouve1.Note_Voitures.legacy;

import android.content.Context;

import cardata.CarDataDao;
import cardata.CarDataDao_Impl;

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
 * A single-table schema with one lazily created DAO.
 */
public final class CarDataBase_Impl extends CarDataBase {
  public volatile CarDataDao_Impl carDataDao;

  @Override
  public final t_2 d() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new t_2(this, shadowTablesMap, viewTables, "carData");
  }

  @Override
  public final h4.b_2 e(final o_2 config) {
    final c0_2 _openCallback = new c0_2(config, new c0_2.a_2(3) {
      @Override
      public final void a(final i4.a_2 db) {
        // Only comment is NOT NULL and there are no foreign keys, so brand, model, mark and
        // markDataList may all hold null.
        db.m("CREATE TABLE IF NOT EXISTS `carData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `brand` TEXT, `model` TEXT, `mark` REAL, `markDataList` TEXT, `comment` TEXT NOT NULL)");
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the first hash string passed to c0_2 below.
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83b6c46059ab571b32f743c5ded5168e')");
      }

      @Override
      public final void b(final i4.a_2 db) {
        db.m("DROP TABLE IF EXISTS `carData`");
        final List<? extends y_2.b_2> _callbacks = CarDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c(final i4.a_2 db) {
        final List<? extends y_2.b_2> _callbacks = CarDataBase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public final void d(final i4.a_2 db) {
        CarDataBase_Impl.this.a = db;
        CarDataBase_Impl.this.k(db);
        final List<? extends y_2.b_2> _callbacks = CarDataBase_Impl.this.g;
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

      // Compares the expected table with the one found in the database.
      @Override
      public final c0_2.b_2 g(final i4.a_2 db) {
        final HashMap<String, d_2.a_2> _columnsCarData = new HashMap<String, d_2.a_2>(6);
        // id is declared without NOT NULL in a(), so its last argument is false even though it is
        // the primary key. comment is the only entry with true.
        _columnsCarData.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, false));
        _columnsCarData.put("brand", new d_2.a_2(0, 1, "brand", "TEXT", null, false));
        _columnsCarData.put("model", new d_2.a_2(0, 1, "model", "TEXT", null, false));
        _columnsCarData.put("mark", new d_2.a_2(0, 1, "mark", "REAL", null, false));
        _columnsCarData.put("markDataList", new d_2.a_2(0, 1, "markDataList", "TEXT", null, false));
        _columnsCarData.put("comment", new d_2.a_2(0, 1, "comment", "TEXT", null, true));
        final HashSet<d_2.b_2> _foreignKeysCarData = new HashSet<d_2.b_2>(0);
        final HashSet _indicesCarData = new HashSet(0);
        final d_2 _infoCarData = new d_2("carData", _columnsCarData, _foreignKeysCarData, _indicesCarData);
        final d_2 _existingCarData = d_2.a(db, "carData");
        // A mismatch returns false with both the expected and the found descriptions.
        if (!_infoCarData.equals(_existingCarData)) {
          return new c0_2.b_2("carData(valvadex.ai_timothee_jouve1.Note_Voitures.legacy.CarData).\n"
              + " Expected:\n" + _infoCarData + "\n"
              + " Found:\n" + _existingCarData, false);
        }
        return new c0_2.b_2(null, true);
      }
    }, "83b6c46059ab571b32f743c5ded5168e", "d5dab173e25ea41adc548aa1504b836b");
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
    _typeConvertersMap.put(CarDataDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking on the volatile field: at most one CarDataDao_Impl per database
   * instance.
   */
  @Override
  public final CarDataDao carDataDao() {
    if (carDataDao != null) {
      return carDataDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have set the field after the first
        // check.
        if(carDataDao == null) {
          carDataDao = new CarDataDao_Impl(this);
        }
        return carDataDao;
      }
    }
  }
}
