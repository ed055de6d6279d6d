package app.car.dao

internal class BestCriterionRatingCall(private val repository: CarRepository, private val criterionId: Long) {

    /**
     * Each call runs a fresh query with the criterion id fixed at construction.
     */
    suspend fun invoke() = repository.carDao.getCriterionRating(criterionId)
}
