/*
 * Restart lambda that calls the activity's CriterionEvaluation again with the captured criterion
 * and flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.car.dao.EvaluatedCriterion
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

/** Recomposes the criterion evaluation with the captured arguments. */
class EvaluationScreenWrapper(
    val activity: V4EvaluationActivity,
    val priceState: EvaluatedCriterion,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // Setting bit 0 of the captured flags forces Compose to recompose the call instead of
        // skipping it.
        activity.CriterionEvaluation(priceState, composer, changedFlags or 1)
    }
}
