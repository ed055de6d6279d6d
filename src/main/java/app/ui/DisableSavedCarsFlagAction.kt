/*
 * Sets the given flag to false each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DisableSavedCarsFlagAction(val flag: MutableState<Boolean>) : () -> Unit {

	override operator fun invoke() = run { flag.value = false }
}
