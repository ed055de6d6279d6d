package app.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the organisation row list back to its first item.
 *
 * @property listState Scroll state of the list.
 */
class OrganisationRowLoader(
    private val listState: LazyListState
) {
    /**
     * Scrolls to the first item.
     */
    suspend fun load() {
        // Jumps without animation and suspends until the layout shows the new position.
        listState.scrollToItem(0)
    }
}
