package app.car.dao

/**
 * Returns headers only: id, name, engine and gearbox are the only columns read.
 */
class GetCarHeadersCoroutine(private val repository: CarRepository) {
    suspend operator fun invoke(): List<Car> = repository.carDao.getCarHeaders()
}
