package app.ui

import androidx.compose.runtime.MutableState

/** Sets the flag's state to true. */
class SetAdsTrueAction(
    val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Readers of this state are recomposed after the write.
        flag.value = true
    }
}
