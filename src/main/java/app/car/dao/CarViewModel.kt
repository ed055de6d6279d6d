/*
 * Exposes the repository's stream of cars with their ratings as LiveData, and hands single-car
 * lookups and rating inserts to repository-backed calls.
 */
package app.car.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

class CarViewModel(val repository: CarRepository) : ViewModel() {
    init {
        repository.criteria.asLiveData()
    }

    /**
     * The value changes with each repository emission. The flow is collected only while the
     * LiveData has active observers.
     */
    val cars: LiveData<List<CarWithCriteria>> = repository.criterionRatings.asLiveData()

    /** Null when no car has this id. */
    suspend fun getCarWithCriteria(id: Long): CarWithCriteria? = repository.getCarById(id)

    suspend fun insertCriterionRating(rating: CriterionRating) = InsertCriterionRatingCoroutine(this, rating)()
}
