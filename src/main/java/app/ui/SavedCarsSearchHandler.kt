/*
 * Writes the text into the holder's criterionRating comment, changing that object in place. The
 * same rating and the activity's view model then go to EditCriterionRatingCoroutine, which
 * ga.u0_2.n starts with the scope from l0_2.m(viewModel).
 */
package app.ui

import app.car.dao.CriterionWithCriterionRating
import app.car.dao.EditCriterionRatingCoroutine
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class SavedCarsSearchHandler(
    private val holder: CriterionWithCriterionRating,
    private val activity: V4SavedCarsActivity
) : (String) -> Unit {
    override fun invoke(text: String) {
        val rating = holder.criterionRating
        rating.comment = text
        val viewModel = activity.viewModel
        ga.u0_2.n(
            androidx.compose.ui.platform.l0_2.m(viewModel),
            null, 0,
            EditCriterionRatingCoroutine(viewModel, rating, null),
            3
        )
    }
}
