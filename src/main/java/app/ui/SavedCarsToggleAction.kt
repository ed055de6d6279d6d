/*
 * Stores into the state the negation of the value that V4SavedCarsActivity.currentValue returns
 * for that state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/** Callback for V4SavedCarsActivity (toggles the boolean state) */
internal class SavedCarsToggleAction(
    private val toggleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        toggleState.value = !V4SavedCarsActivity.currentValue(toggleState)
    }
}
