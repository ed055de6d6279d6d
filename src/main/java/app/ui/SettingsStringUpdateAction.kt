/*
 * Writes each string it receives into the given state's value.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SettingsStringUpdateAction(val state: MutableState<String>): (String) -> Unit {
	override operator fun invoke(p1: String) = state.run { value = p1 }
}
