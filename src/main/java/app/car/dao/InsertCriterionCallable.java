/*
 * Inserts one criterion in its own transaction and returns Unit as the result of the suspending
 * DAO call.
 */
package app.car.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCriterionCallable implements Callable {
  public final Criterion criterion;

  public final CriterionDaoImpl dao;

  public InsertCriterionCallable(final CriterionDaoImpl dao, final Criterion criterion) {
    this.dao = dao;
    this.criterion = criterion;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
    try {
      dao.criterionInsertAdapter.insert(criterion);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // If the insert throws, the success mark is skipped and endTransaction rolls the transaction
      // back.
      dao.database.endTransaction();
    }
  }
}
