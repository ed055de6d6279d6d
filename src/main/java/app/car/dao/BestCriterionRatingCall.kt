package app.car.dao

internal class BestCriterionRatingCall(private val repository: CarRepository, private val threshold: Long) {

    /**
     * Each call runs a fresh query with the threshold fixed at construction.
     */
    suspend fun invoke() = repository.carDao.getCriterionRating(threshold)
}
