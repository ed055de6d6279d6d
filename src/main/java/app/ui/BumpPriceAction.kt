package app.ui

import app.car.dao.EvaluatedCriterion
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

/** Raises the criterion's rating by 0.5 and notifies the view model. */
class BumpPriceAction(
    val priceState: EvaluatedCriterion,
    val activity: V4EvaluationActivity
) : () -> Unit {
    override fun invoke() {
        // Each call adds 0.5 with no cap applied here; 3.0 becomes 3.5.
        priceState.rating.value = priceState.rating.value + 0.5
        // The view model is notified only after the rating has changed.
        activity.viewModel.onCriterionChanged()
    }
}
