/*
 * Updates the stored car whose primary key matches the given car.
 */
package app.car.dao

class UpdateCarCoroutine(private val viewModel: CarViewModel, private val car: Car) {
    suspend operator fun invoke() {
        viewModel.repository.carDao.updateCar(car)
    }
}
