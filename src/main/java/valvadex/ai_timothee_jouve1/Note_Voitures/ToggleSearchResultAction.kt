/*
 * A click handler that passes the search-results state and the activity to
 * V4MainActivity.toggleIsSearchResultShown.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState

internal class ToggleSearchResultAction(
    private val isSearchResultShown: MutableState<Boolean>,
    private val activity: V4MainActivity,
) : Function0<Unit> {
    override fun invoke() {
        V4MainActivity.toggleIsSearchResultShown(isSearchResultShown, activity)
    }
}
