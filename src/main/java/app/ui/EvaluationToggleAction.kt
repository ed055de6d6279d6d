/*
 * Writes back into the state the negation of whatever V4EvaluationActivity.currentValue reports
 * for that same state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

/** Callback for V4EvaluationActivity (toggles the boolean state) */
internal class EvaluationToggleAction(
    private val toggleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        toggleState.value = !V4EvaluationActivity.currentValue(toggleState)
    }
}
