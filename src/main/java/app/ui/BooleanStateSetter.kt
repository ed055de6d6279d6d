package app.ui

import androidx.compose.runtime.MutableState

// Helper to set a MutableState<Boolean>
class BooleanStateSetter(val state: MutableState<Boolean>) : (z0.a0_2) -> Unit {
    /**
     * Each call overwrites the state with the argument's b() result.
     */
    override fun invoke(p1: z0.a0_2) {
        state.value = p1.b()
    }
}
