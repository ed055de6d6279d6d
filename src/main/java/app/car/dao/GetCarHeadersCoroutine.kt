package app.car.dao

/**
 * Returns the cars alone, without their ratings: id, make, model, general comment and saved date.
 */
class GetCarHeadersCoroutine(private val repository: CarRepository) {
    suspend operator fun invoke(): List<Car> = repository.carDao.getCarHeaders()
}
