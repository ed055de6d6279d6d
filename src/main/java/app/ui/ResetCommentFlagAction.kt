package app.ui

import androidx.compose.runtime.MutableState

/**
 * Sets the captured flag to false when the action fires.
 *
 * @property showDialogState Flag cleared by this action.
 */
class ResetCommentFlagAction(
    private val showDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Writing false when the value is already false causes no recomposition under default
        // equality.
        showDialogState.value = false
    }
}
