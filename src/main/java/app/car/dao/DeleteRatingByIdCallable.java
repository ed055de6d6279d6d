package app.car.dao;

import app.coroutines.h0;
import app.coroutines.y_2;

import h4.e_2;

import java.util.concurrent.Callable;

/**
 * Deletes one rating by id. The id is bound to parameter index 1 before any database work starts.
 */
public final class DeleteRatingByIdCallable implements Callable<of.k_2> {
  public final long ratingId;

  public final CarDaoImpl dao;

  public DeleteRatingByIdCallable(final CarDaoImpl dao, final long ratingId) {
    this.dao = dao;
    this.ratingId = ratingId;
  }

  @Override
  public of.k_2 call() throws Exception {
    final h0 _stmt = dao.deleteRatingByIdStatement;
    final e_2 _boundStmt = _stmt.a();
    _boundStmt.v(ratingId, 1);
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
