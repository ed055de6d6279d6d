/*
 * Callback that sets the captured Boolean state to false, so composables reading it recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

private class ResetBooleanStateLambda(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        visibleState.value = false
    }
}
