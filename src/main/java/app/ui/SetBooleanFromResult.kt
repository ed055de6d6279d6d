/*
 * Callback that copies the value returned by result.b() into the given boolean state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetBooleanFromResult(val state: MutableState<Boolean>) : (z0.a0_2) -> Unit {

    override fun invoke(result: z0.a0_2) {
        state.value = result.b()
    }

}
