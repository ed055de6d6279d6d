/*
 * A suspending call that deletes all car data through the repository's DAO.
 */
package app.car.dao

class DeleteAllCarDataCoroutine(private val repository: CarRepository) {
    suspend operator fun invoke() = repository.carDao.deleteAllCarData()
}
