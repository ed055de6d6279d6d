package app.ui

import androidx.compose.runtime.MutableState

/** Sets the flag's state to false. */
class ClearFlagAction(
    val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Readers of this state are recomposed after the write.
        flag.value = false
    }
}
