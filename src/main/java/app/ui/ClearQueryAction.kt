/*
 * Runs when a model suggestion is picked: it puts that text into the view model's model input,
 * then calls the focus manager and keyboard controller, and sets the expanded state to false.
 */
package app.ui

import androidx.compose.ui.platform.h2_2
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

class ClearQueryAction(val activity: V4EvaluationActivity, val query: String, val focusManager: h2_2?, val keyboardController: z0.i_2, val expandedState: k0.j1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        val length = query.length
        // Cursor placed at the end of the chosen text
        activity.viewModel.modelInput.value = d2.v_2(query, bb.a_2.z(length, length))
        // Skipped when no focus manager was supplied.
        focusManager?.a()
        keyboardController.b(false)
        expandedState.value = false
    }
}
