package app.ui

import androidx.compose.ui.text.input.TextFieldValue
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class SetSearchResultAction(private val activity: V4SavedCarsActivity) : (TextFieldValue) -> Unit {

    override fun invoke(search: TextFieldValue) {
        // Only the search field changes here; isSearchBarShown keeps its current value.
        activity.viewModel.searchFieldValue.value = search
    }

}
