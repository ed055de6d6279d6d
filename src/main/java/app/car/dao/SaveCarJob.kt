/*
 * Writes the current evaluation to storage. It first inserts a Car built from the view model's
 * trimmed make and model and the current time. It then inserts one CriterionRating for each
 * criterion still marked as evaluated, linked to the car by the id that the car insert returns.
 */
package app.car.dao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.OffsetDateTime

internal class SaveCarJob(
    private val viewModel: EvaluationViewModel,
    private val groupedCriteria: Map<String, List<EvaluatedCriterion>>
) {

    suspend fun run() {
        val car = Car(
            make = viewModel.makeInput.text.trim(),
            model = viewModel.modelInput.text.trim(),
            generalComment = viewModel.generalComment.value,
            savedDate = OffsetDateTime.now()
        )
        // Only the car insert is moved to the IO dispatcher. The criterion inserts below run on
        // the caller's context.
        val carId = withContext(Dispatchers.IO) {
            viewModel.carRepository.carDao.insertCar(car)
        }
        for (entry in groupedCriteria) {
            for (criterion in entry.value) {
                // Criteria the user did not evaluate are not saved
                if (!criterion.isEvaluated.value) {
                    continue
                }

                val criterionRating = CriterionRating(
                    criterionId = criterion.id,
                    carId = carId,
                    rating = criterion.rating.value,
                    comment = criterion.comment.value
                )
                viewModel.carRepository.carDao.insertCriterionRating(criterionRating)
            }
        }
    }

}
