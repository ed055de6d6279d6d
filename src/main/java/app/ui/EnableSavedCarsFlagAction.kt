/*
 * Sets the given flag to true each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class EnableSavedCarsFlagAction(val flag: MutableState<Boolean>) : () -> Unit {

	override operator fun invoke() = run { flag.value = true }
}
