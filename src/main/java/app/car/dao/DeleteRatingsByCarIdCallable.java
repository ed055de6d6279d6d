/*
 * Runs the DAO's shared delete-by-car statement for carId inside one transaction and returns Unit,
 * so the count of deleted rows is dropped. The bound statement is acquired from the DAO and
 * released in finally, whether or not the delete succeeds.
 */
package app.car.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Deletes the ratings of one car. The car id is bound to parameter index 1 before any database
 * work starts.
 */
public final class DeleteRatingsByCarIdCallable implements Callable<kotlin.Unit> {
  public final long carId;

  public final CarDaoImpl dao;

  public DeleteRatingsByCarIdCallable(final CarDaoImpl dao, final long carId) {
    this.dao = dao;
    this.carId = carId;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    final SharedSQLiteStatement _stmt = dao.deleteRatingsByCarIdStatement;
    final SupportSQLiteStatement _boundStmt = _stmt.acquire();
    _boundStmt.bindLong(1, carId);
    final RoomDatabase _db = dao.database;
    _db.beginTransaction();
    try {
      _boundStmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits the delete. If executeUpdateDelete
      // throws, this line is skipped and endTransaction rolls back.
      _db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      _db.endTransaction();
      _stmt.release(_boundStmt);
    }
  }
}
