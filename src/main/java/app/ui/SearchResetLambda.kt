/*
 * Handles the clear button of the saved cars search. With text present, a first press empties the
 * field and puts the cursor at 0, and a second press on the now empty field hides the search bar.
 */
package app.ui

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

internal class SearchResetLambda(
    private val activity: V4SavedCarsActivity,
) : () -> Unit {

    override fun invoke() {
        // An empty search resets the flag, otherwise the search text is cleared
        if (activity.viewModel.searchFieldValue.value.text.isEmpty()) {
            activity.viewModel.isSearchBarShown.value = false
        } else {
            activity.viewModel.searchFieldValue.value = TextFieldValue(
                text = "",
                selection = TextRange(0, 0),
            )
        }
    }
}
