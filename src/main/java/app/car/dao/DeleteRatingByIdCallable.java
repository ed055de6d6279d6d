package app.car.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Deletes one rating by id. The id is bound to parameter index 1 before any database work starts.
 */
public final class DeleteRatingByIdCallable implements Callable<kotlin.Unit> {
  public final long ratingId;

  public final CarDaoImpl dao;

  public DeleteRatingByIdCallable(final CarDaoImpl dao, final long ratingId) {
    this.dao = dao;
    this.ratingId = ratingId;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    final SharedSQLiteStatement _stmt = dao.deleteRatingByIdStatement;
    final SupportSQLiteStatement _boundStmt = _stmt.acquire();
    _boundStmt.bindLong(1, ratingId);
    final RoomDatabase _db = dao.database;
    _db.beginTransaction();
    try {
      _boundStmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      _db.endTransaction();
      _stmt.release(_boundStmt);
    }
  }
}
