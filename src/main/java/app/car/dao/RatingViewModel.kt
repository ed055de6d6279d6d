/*
 * Exposes the repository's criteria flow as LiveData, collected while it has active observers.
 */
package app.car.dao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

class RatingViewModel(repository: CarRepository) : ViewModel() {
    val evaluatedCriteria = repository.criteria.asLiveData()
}
