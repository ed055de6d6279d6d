package app.car.dao;

import app.coroutines.h0;
import app.coroutines.y_2;

import h4.e_2;

import java.util.concurrent.Callable;

public final class CountCarsCallable implements Callable<Integer> {
  public final CarDaoImpl dao;

  public CountCarsCallable(final CarDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final h0 _stmt = dao.countCarsStatement;
    final e_2 _boundStmt = _stmt.a();
    final y_2 _db = dao.database;
    _db.c();
    final Integer _result;
    try {
      // _result is set only when execution succeeds, so an exception skips the return below.
      _result = _boundStmt.r();
      _db.n();
    } finally {
      _db.j();
      _stmt.c(_boundStmt);
    }
    return _result;
  }
}
