package app.car.dao

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

class CarRepository(
    val carDao: CarDao,
    val criterionDao: CriterionRepository
) {
    /**
     * Each flow is created once from the DAO and shared by every reader of this repository.
     */
    val cars: Flow<List<Car>> = carDao.observeCars()
    val criterionRatings: Flow<List<CarWithCriteria>> = carDao.observeCriterionRatings()
    val criteria: Flow<List<Criterion>> = criterionDao.observeCriteria()
    val carCount: LiveData<Int> = carDao.observeCarCount()
}
