/*
 * Action that empties the saved-cars search field and hides the search bar, both through the
 * activity's view model.
 */
package app.ui

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class ClearSearchAction(val activity: V4SavedCarsActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.apply {
            // The text is empty, so the selection and caret sit at 0..0.
            searchFieldValue.value = TextFieldValue("", TextRange(0, 0))
            isSearchBarShown.value = false
        }
    }

}
