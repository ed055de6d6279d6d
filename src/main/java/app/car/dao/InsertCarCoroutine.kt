/*
 * Saves the car, replacing any conflicting row, and returns its row id.
 */
package app.car.dao

class InsertCarCoroutine(private val repository: CarRepository, private val car: Car) {
    suspend operator fun invoke(): Long = repository.carDao.insertCar(car)
}
