/*
 * Runs the DAO's shared delete-by-id statement for CarDaoImpl.deleteCar inside a transaction that
 * commits only if the statement does not throw.
 */
package app.car.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteCarByIdCallable implements Callable<kotlin.Unit> {
  public final long carId;

  public final CarDaoImpl dao;

  public DeleteCarByIdCallable(final CarDaoImpl dao, final long carId) {
    this.dao = dao;
    this.carId = carId;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    final SharedSQLiteStatement _stmt = dao.deleteCarByIdStatement;
    final SupportSQLiteStatement _boundStmt = _stmt.acquire();
    // The id is bound to the statement's single placeholder before the transaction starts; the
    // finally block below ends the transaction first and then releases the statement.
    _boundStmt.bindLong(1, carId);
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
