/*
 * Implements the criterion DAO on Room. Writes go through one shared insert adapter inside a
 * transaction, and reads are exposed as a Flow. Both operations hand the work to callables that
 * read database and criterionInsertAdapter from this object.
 */
package app.car.dao;

import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("ALL")
public final class CriterionDaoImpl implements CriterionDao {
  public final RoomDatabase database;

  public final CriterionInsertAdapter criterionInsertAdapter;

  public CriterionDaoImpl(final CarDatabase __db) {
    this.database = __db;
    this.criterionInsertAdapter = new CriterionInsertAdapter(__db);
  }

  @Override
  public final Object updateCriterion(final Criterion criterion, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new InsertCriterionCallable(this,criterion), $completion);
  }

  @Override
  public final Flow observeCriteria() {
    final String _sql = "SELECT * FROM criterion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs CriterionListCallable again whenever Room reports a change to the criterion
    // table.
    return CoroutinesRoom.createFlow(database, false, new String[] {"criterion"}, new CriterionListCallable(this,_statement));
  }
}
