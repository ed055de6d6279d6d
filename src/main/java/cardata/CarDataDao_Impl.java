/*
 * Implements CarDataDao by running one query over carData and turning each cursor row into a
 * LegacyCar. Column positions are looked up once by name before the loop, and nullable text
 * columns are checked before they are read. The markDataList text is handed to this class's own
 * MarkDataListConverter instance. The cursor and the pooled query are always released, even when a
 * row fails.
 */
package cardata;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.car.legacy.LegacyCar;
import app.car.legacy.MarkData;
import app.car.legacy.MarkDataListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the legacy carData rows; markDataList goes through MarkDataListConverter.
 */
public final class CarDataDao_Impl implements CarDataDao {
  private final RoomDatabase __db;

  private final MarkDataListConverter __markDataListConverter = new MarkDataListConverter();

  public CarDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LegacyCar> getAll() {
    final String _sql = "SELECT * FROM carData";
    // No arguments are bound, so the pooled query is acquired with zero parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the table lacks one of the four columns, for example a
      // carData table without brand.
      final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "markDataList");
      // The initial capacity equals the row count, so the list does not grow while it is filled.
      final List<LegacyCar> _result = new ArrayList<LegacyCar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LegacyCar _item;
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
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final List<MarkData> _tmpCriteria;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCriteria)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCriteria);
        }
        // A null column reaches the converter as null, which yields a null criteria list.
        _tmpCriteria = __markDataListConverter.toMarkDataList(_tmp);
        _item = new LegacyCar(_tmpMake, _tmpModel, _tmpDescription, _tmpCriteria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converter is created here directly rather than supplied through the
    // database.
    return Collections.emptyList();
  }
}
