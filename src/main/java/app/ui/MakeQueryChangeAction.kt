package app.ui

import app.car.dao.EvaluatedCriterion
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

/** Updates a criterion's text and notifies the view model. */
class MakeQueryChangeAction(
    val queryState: EvaluatedCriterion,
    val activity: V4EvaluationActivity
) : ( (String) -> Unit ) {
    override operator fun invoke(it: String) {
        // The text is stored before onCriterionChanged, so the view model sees the new text.
        queryState.text.value = it
        activity.viewModel.onCriterionChanged()
    }

}
