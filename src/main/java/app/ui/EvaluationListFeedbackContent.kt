package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Shows the dropdown trailing icon once the items list is not empty.
 *
 * @property items Loaded items driving the content.
 * @property showFlag Expanded state shown by the icon.
 */
class EvaluationListFeedbackContent(
    private val items: State<List<String>>,
    private val showFlag: MutableState<Boolean>
) {
    /**
     * Reading items.value recomposes this content when the list changes between empty and
     * non-empty.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Only show the icon when there are items
        if (items.value.isNotEmpty()) {
            // The icon only shows showFlag's value and never changes it.
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = showFlag.value)
        }
    }
}
