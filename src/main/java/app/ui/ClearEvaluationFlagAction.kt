/*
 * Keyboard action that hides the software keyboard when a controller is present, then sets the
 * flag to false.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class ClearEvaluationFlagAction(val focusManager: SoftwareKeyboardController?, val flag: MutableState<Boolean>) : (KeyboardActionScope) -> Unit {

	override operator fun invoke(p1: KeyboardActionScope) {
		focusManager?.hide()
		flag.value = false
	}
}
