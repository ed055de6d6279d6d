/*
 * Lays out the saved cars search bar as one row: a search button, a text field bound to the view
 * model's search value, and a clear button. Typed text reaches the view model only through
 * SetSearchResultAction, and the captured focus requester lets other code move focus into the
 * field.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

private class SavedCarsTopBarLambda(
    private val activity: V4SavedCarsActivity,
    private val focusRequester: FocusRequester,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        with(rowScope) {
            // The weights 0.1, 0.8 and 0.1 split the row's width, so the field is eight times as
            // wide as either button.
            IconButton(
                onClick = SavedCarsSearchAction(activity),
                modifier = Modifier.weight(0.1f),
                content = SavedCarsComposables.searchBarLeadingIcon,
            )

            // The background and both indicator colors are transparent, so the field draws no fill
            // and no underline.
            TextField(
                value = activity.viewModel.searchFieldValue.value,
                onValueChange = SetSearchResultAction(activity),
                modifier = Modifier.weight(0.8f).focusRequester(focusRequester),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )

            IconButton(
                onClick = SearchResetLambda(activity),
                modifier = Modifier.weight(0.1f),
                content = SavedCarsComposables.searchBarClearIcon,
            )
        }
    }
}
