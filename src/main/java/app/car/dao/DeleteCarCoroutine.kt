package app.car.dao

/**
 * Deletes the car and its ratings by id through the DAO and suspends until the call returns.
 */
suspend fun deleteCar(
    viewModel: SavedCarsViewModel,
    carId: Long
) {
    viewModel.repository.carDao.deleteCarData(carId)
}
