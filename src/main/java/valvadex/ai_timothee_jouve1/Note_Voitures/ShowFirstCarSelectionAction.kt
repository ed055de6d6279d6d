package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState

/**
 * Click handler that only sets showFirstCarSelectionDialog to true; nothing here resets it.
 */
class ShowFirstCarSelectionAction(private val activity:V4MainActivity):(()->Unit) {
    override fun invoke() {
        val state:MutableState<Boolean> = activity.showFirstCarSelectionDialog
        state.value = true
    }
}
