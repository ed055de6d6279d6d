package app.ui

import androidx.compose.runtime.MutableState

/** Callback for V4SettingsActivity (toggles the enabled state and reports the new value) */
internal class SettingsToggleAction(
    private val enabledState: MutableState<Boolean>,
    private val onChange: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val value = enabledState.value // MutableState.getValue()
        enabledState.value = !value // MutableState.setValue()
        // Reads back after writing, so onChange receives what the state now holds, the inverse of
        // the value read above.
        val currentMutableStateValue = enabledState.value // MutableState.getValue()
        onChange(currentMutableStateValue) // Callback invocation with the current MutableState.getValue()
    }
}
