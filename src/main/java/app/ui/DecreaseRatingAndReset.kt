/*
 * Action that lowers a criterion's rating by half a point, for example from 3.0 to 2.5. It then
 * asks the evaluation view model to show its confirmation.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import app.car.dao.EvaluatedCriterion

class DecreaseRatingAndReset(val criterion: EvaluatedCriterion, private val activity: V4EvaluationActivity) : () -> Unit {

    override fun invoke() {
        criterion.rating.value = criterion.rating.value.minus(0.5)
        activity.viewModel.showConfirmation()
    }

}
