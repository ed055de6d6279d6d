/*
 * One-argument callback that ignores its argument and sets the captured Boolean state to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

private class SettingsFlagResetLambda(
    private val visibleState: MutableState<Boolean>,
) : (Any) -> Unit {

    override fun invoke(bundleKey: Any) {
        visibleState.value = false
    }
}
