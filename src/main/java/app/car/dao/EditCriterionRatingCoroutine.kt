/*
 * Writes an edited criterion rating through the DAO update call, suspending until it returns.
 */
package app.car.dao

suspend fun editCriterionRating(
    viewModel: SavedCarsViewModel,
    criterionRating: CriterionRating
) {
    viewModel.repository.carDao.updateCriterionRating(criterionRating)
}
