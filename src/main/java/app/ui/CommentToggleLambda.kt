package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import app.car.dao.EvaluatedCriterion

// Lambda du switch : met à jour l'état évalué, remet le flag à false si décoché, puis prévient le ViewModel.
class CommentToggleLambda(
    private val state: EvaluatedCriterion,
    private val activity: V4EvaluationActivity,
    private val flag: k0.j1_2<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        state.isEvaluated.value = checked
        // Checking leaves the flag unchanged. Only unchecking forces it to false.
        if (!checked) {
            flag.value = false
        }
        // This runs on every toggle, after both state and flag are updated.
        activity.viewModel.showConfirmation()
    }
}
