/*
 * A Flow of the criteria list is read, and criteria are written back one at a time by a suspending
 * update.
 */
package app.car.dao

import kotlinx.coroutines.flow.Flow

interface CriterionDao {
    /**
     * Returns a stream of the criteria list, while updates are suspend calls.
     */
    fun observeCriteria(): Flow<List<Criterion>>
    suspend fun updateCriterion(criterion: Criterion)
}
