/*
 * Click handler for a make entry. It calls filter.b(), writes the make's name into
 * filteredModelsFlow as a TextFieldValue, then sets menuExpanded to false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.data.Make

/** Handles the action of selecting a make from the dropdown. */
class SelectMakeAction(
    val filter: z0.w_2,
    val activity: V4EvaluationActivity,
    val make: Make,
    val menuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        filter.b()
        // Both ends of the range are the name's length, so the cursor sits after the last
        // character with nothing selected; a five-letter name gives TextRange(5, 5).
        val length = make.make.length
        activity.viewModel.filteredModelsFlow.value =
            TextFieldValue(make.make, TextRange(length, length))
        menuExpanded.value = false
    }
}
