/*
 * Runs the DAO's shared delete-all-cars statement inside a transaction for
 * CarDaoImpl.deleteAllCars; the transaction is marked successful only if the statement runs
 * without throwing.
 */
package app.car.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllCarsCallable implements Callable<kotlin.Unit> {
  public final CarDaoImpl dao;

  public DeleteAllCarsCallable(final CarDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    final SharedSQLiteStatement _stmt = dao.deleteAllCarsStatement;
    final SupportSQLiteStatement _boundStmt = _stmt.acquire();
    final RoomDatabase _db = dao.database;
    _db.beginTransaction();
    try {
      _boundStmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      _db.endTransaction();
      // The statement goes back to the pool only after endTransaction, and from a finally block,
      // so it is returned even when the delete fails.
      _stmt.release(_boundStmt);
    }
  }
}
