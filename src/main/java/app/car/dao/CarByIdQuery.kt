/*
 * Runs the DAO's car criterion-rating lookup for the id given at construction.
 */
package app.car.dao

internal class CarByIdQuery(private val repository: CarRepository, private val id: Long) {

    suspend fun invoke() = repository.carDao.getCarCriterionRating(id)
}
