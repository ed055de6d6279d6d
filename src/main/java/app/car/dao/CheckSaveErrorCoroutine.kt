/*
 * Checks an in-progress car evaluation before saving and reports the outcome through the view
 * model. A blank make or model stops the check at once. Otherwise it sums the ratings and maximum
 * ratings of evaluated criteria across all categories. It then rescales that sum to the base
 * stored in shared preferences and writes the formatted mark to the view model's rating. Finally
 * it loads saved car headers on the IO dispatcher and picks the result.
 */
package app.car.dao

import android.app.Application
import android.content.Context
import app.ui.formatGeneralMark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class CheckSaveErrorCoroutine(
    private val viewModel: EvaluationViewModel,
    private val criteriaByCategory: Map<String, List<EvaluatedCriterion>>,
) {
    suspend operator fun invoke() {
        if (viewModel.modelInput.annotatedString.text.isBlank() ||
            viewModel.makeInput.annotatedString.text.isBlank()
        ) {
            // The blank check uses the untrimmed text, while the duplicate match below compares
            // trimmed make and model.
            viewModel.setEvaluationResult(EvaluationResult.MISSING_NAME)
            return
        }

        var hasReview = false
        var grade = 0.0
        var maxGrade = 0

        criteriaByCategory.forEach { (_, list) ->
            Logger.log("Category: ${list[0]}")

            list.forEach {
                // A single evaluated criterion in any category is enough to count the form as
                // reviewed.
                hasReview = hasReview || it.isEvaluated.value

                if (it.isEvaluated.value) {
                    grade += it.rating.value

                    Logger.log("Rating: ${it.rating.value}")
                    maxGrade += it.maxRating
                }
            }
        }

        val sharedPreferences = viewModel.getApplication<Application>().getSharedPreferences(
            "car_rate_shared_preferences",
            Context.MODE_PRIVATE,
        )

        // Rescales to the chosen base: 7 of 10 with base 20 gives 14.0. With nothing evaluated
        // the mark is 0.
        val ratingLabel = formatGeneralMark(
            viewModel.getApplication<Application>(),
            if (maxGrade == 0) 0.0 else grade * sharedPreferences.getInt("global_mark_out_of", 20) / maxGrade,
        )

        viewModel.rating.value = ratingLabel

        val cars: List<Car> = withContext(Dispatchers.IO) {
            GetCarHeadersCoroutine(repository = viewModel.carRepository).invoke()
        }

        // The checks run in order, so a form with no reviewed criterion reports that even when the
        // same make and model already exist.
        val evaluationResult = when {
            !hasReview -> EvaluationResult.NO_REVIEWED_CRITERION
            cars.any {
                it.make == viewModel.makeInput.annotatedString.text.trim() &&
                        it.model == viewModel.modelInput.annotatedString.text.trim()
            } -> EvaluationResult.ALREADY_REVIEWED
            else -> EvaluationResult.PASS
        }
        viewModel.setEvaluationResult(evaluationResult)
    }
}
