package app.car.dao;

import app.coroutines.h0;
import app.coroutines.y_2;

import h4.e_2;

import java.util.concurrent.Callable;

public final class DeleteAllCarsCallable implements Callable<of.k_2> {
  public final CarDaoImpl dao;

  public DeleteAllCarsCallable(final CarDaoImpl dao) {
    this.dao = dao;
  }

  /**
   * Removes every car. Nothing is bound, and the statement is handed back in finally whether or
   * not the delete throws.
   */
  @Override
  public of.k_2 call() throws Exception {
    final h0 _stmt = dao.deleteAllCarsStatement;
    final e_2 _boundStmt = _stmt.a();
    final y_2 _db = dao.database;
    _db.c();
    try {
      _boundStmt.r();
      _db.n();
      return of.k_2.a;
    } finally {
      _db.j();
      _stmt.c(_boundStmt);
    }
  }
}
