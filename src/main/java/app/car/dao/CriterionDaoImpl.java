package app.car.dao;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import db.BaseDatabase;
import db.QueryStatement;

import kotlinx.coroutines.flow.x_2;

@SuppressWarnings("ALL")
public final class CriterionDaoImpl implements CriterionRepository {
  public final BaseDatabase database;

  public final CriterionInsertAdapter criterionInsertAdapter;

  public CriterionDaoImpl(final CarDatabase __db) {
    this.database = __db;
    this.criterionInsertAdapter = new CriterionInsertAdapter(__db);
  }

  @Override
  public final Object insertCriterion(final Criterion criterion, final CriterionCallback $completion) {
    // The callable wraps the insert in its own transaction. completion is handed to execute
    // unchanged.
    return coroutines.CoroutineQueries.execute(database, new InsertCriterionCallable(this,criterion), $completion);
  }

  @Override
  public final x_2 observeCriteria() {
    final String _sql = "SELECT * FROM criterion";
    // Zero bound parameters. The callable releases this statement when it is finalized, not this
    // method.
    final QueryStatement _statement = QueryStatement.acquire(0, _sql);
    // The table list passed here is "criterion", the same table the SQL reads.
    return coroutines.CoroutineQueries.observe(database, new String[] {"criterion"}, new CriterionListCallable(this,_statement));
  }
}
