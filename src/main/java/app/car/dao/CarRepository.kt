/*
 * Wraps the two DAOs. The flows and the LiveData are created once per repository and follow table
 * changes, while the suspend methods read or write a single time.
 */
package app.car.dao

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CarRepository(
    val carDao: CarDao,
    val criterionDao: CriterionDao
) {
    val cars: Flow<List<Car>> = carDao.observeCars()
    val criterionRatings: Flow<List<CarWithCriteria>> = carDao.observeCriterionRatings()
    val criteria: Flow<List<Criterion>> = criterionDao.observeCriteria()
    val carCount: LiveData<Int> = carDao.observeCarCount()

    /**
     * getAllCars and getCarHeaders run the same query.
     */
    suspend fun getAllCars(): List<Car> = carDao.getCarHeaders()
    suspend fun getCarHeaders(): List<Car> = carDao.getCarHeaders()
    suspend fun insertCar(car: Car): Long = carDao.insertCar(car)
    suspend fun deleteAllData(): Int = carDao.deleteAllCarData()
    /**
     * The DAO method is blocking, not suspend, so it is moved to the IO dispatcher and kept off
     * the main thread.
     */
    suspend fun getCarById(carId: Long): CarWithCriteria =
        withContext(Dispatchers.IO) { carDao.getCarCriterionRating(carId) }
}
