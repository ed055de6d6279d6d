/*
 * Runs the DAO's shared delete-all-ratings statement inside one transaction and returns the number
 * of rows it removed. The statement is borrowed from the DAO with acquire and handed back with
 * release in finally. This means the next call can reuse it even after a failure.
 */
package app.car.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllCriterionRatingsCallable implements Callable<Integer> {
  public final CarDaoImpl dao;

  public DeleteAllCriterionRatingsCallable(final CarDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final SharedSQLiteStatement _stmt = dao.deleteAllRatingsStatement;
    final SupportSQLiteStatement _boundStmt = _stmt.acquire();
    final RoomDatabase _db = dao.database;
    _db.beginTransaction();
    final Integer _result;
    try {
      // _result is set only when execution succeeds, so an exception skips the return below.
      _result = _boundStmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
      _stmt.release(_boundStmt);
    }
    return _result;
  }
}
