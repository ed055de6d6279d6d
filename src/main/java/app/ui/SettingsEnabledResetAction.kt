package app.ui

import androidx.compose.runtime.MutableState

/** Callback for V4SettingsActivity (resets the enabled state to false) */
internal class SettingsEnabledResetAction(
    private val enabledState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Always writes false, so repeated calls leave the state unchanged.
     */
    override fun invoke() {
        enabledState.value = false
    }
}
