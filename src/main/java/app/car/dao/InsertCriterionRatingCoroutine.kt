/*
 * Saves one rating; under the DAO's REPLACE strategy a conflicting row is replaced.
 */
package app.car.dao

class InsertCriterionRatingCoroutine(
    private val viewModel: CarViewModel,
    private val rating: CriterionRating
) {
    suspend operator fun invoke() {
        viewModel.repository.carDao.insertCriterionRating(rating)
    }
}
