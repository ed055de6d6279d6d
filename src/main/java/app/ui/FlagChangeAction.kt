/*
 * Writes each Boolean it receives into flag, so readers of that state recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** Update actions for flags. */
class FlagChangeAction(val flag: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        (newValue).also { flag.value = it }
    }
}
