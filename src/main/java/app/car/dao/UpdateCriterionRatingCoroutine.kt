/*
 * Saves an edited criterion rating through the DAO reached via a CarViewModel's repository.
 */
package app.car.dao

suspend fun updateCriterionRating(
    viewModel: CarViewModel,
    criterionRating: CriterionRating
) {
    viewModel.repository.carDao.updateCriterionRating(criterionRating)
}
