package app.ui

import androidx.compose.runtime.MutableState

/**
 * Callback for V4SavedCarsActivity (resets the boolean state to false). */
internal class SavedCarsEnabledResetAction(
    private val s: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Always writes false, whatever the current value; repeated calls change nothing further.
     */
    override fun invoke() {
        s.value = false
    }
}
