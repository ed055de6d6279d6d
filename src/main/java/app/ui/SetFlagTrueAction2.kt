/*
 * Zero-argument callback that writes true into the held flag state, so composables reading that
 * state recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

internal class SetFlagTrueAction2(
    private val flagState: MutableState<Boolean>
) : () -> Unit {
        override fun invoke() {
            val key1 = V4SavedCarsActivity.stability
            val value1 = true
            flagState.value = value1
        }
    }
