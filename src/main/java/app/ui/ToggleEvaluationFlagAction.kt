/*
 * Flips the flag on each call and ignores the Boolean argument.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleEvaluationFlagAction(val flag: MutableState<Boolean>) : (Boolean) -> Unit {
	override operator fun invoke(p1: Boolean) = run { flag.value = !flag.value }
}
