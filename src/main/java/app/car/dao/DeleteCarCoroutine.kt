package app.car.dao

/**
 * Deletes the car by id through the DAO and suspends until the call returns.
 */
suspend fun deleteCar(
    viewModel: SavedCarsViewModel,
    carId: Long
) {
    viewModel.repository.carDao.deleteCarById(carId)
}
