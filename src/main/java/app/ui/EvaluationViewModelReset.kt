/*
 * Action that asks the evaluation view model to show its confirmation.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

class EvaluationViewModelReset(private val activity: V4EvaluationActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.showConfirmation()
    }

}
