/*
 * Deletes one car and its ratings together in one transaction.
 */
package app.car.dao

class DeleteCarDataCoroutine(private val viewModel: CarViewModel, private val carId: Long) {
    suspend operator fun invoke() {
        viewModel.repository.carDao.deleteCarData(carId)
    }
}
