/*
 * A callback that writes the boolean it receives into the wrapped Compose state, so the UI that
 * reads that state recomposes.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState

internal class BooleanStateSetter(private val criterionState: MutableState<Boolean>) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        criterionState.value=p1
    }
}
