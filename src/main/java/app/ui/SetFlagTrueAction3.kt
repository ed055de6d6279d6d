/*
 * Action that sets the given boolean state to true each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetFlagTrueAction3(val flag: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        flag.value = true
    }

}
