/*
 * Text-change handler for the make input. It stores the typed value in the evaluation view model,
 * then recomputes whether the related control is enabled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.data.Make

class EvaluationResultHandler(
    val activity: V4EvaluationActivity, val makes: State<List<Make>>,
    val isActive: MutableState<Boolean>, val isEnabled: MutableState<Boolean>
) : (TextFieldValue) -> Unit {

    override fun invoke(search: TextFieldValue) {
        with(activity.viewModel) {
            makeInput.value = search
        }
        // The control is enabled only while makes is non-empty and isActive is true. An empty list
        // disables it, whatever isActive holds.
        isEnabled.value = makes.value.isNotEmpty() && isActive.value
    }

}
