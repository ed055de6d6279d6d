/*
 * Sets the given flag to true each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class EnableSettingsFlagAction(val flag: MutableState<Boolean>) : () -> Unit {
	override operator fun invoke() = run { flag.value = true }
}
