/*
 * Writes each received string into the given mutable state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SettingsValueSetter(
    val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }
}
