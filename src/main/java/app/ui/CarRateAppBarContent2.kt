/*
 * Renders two icon buttons into an app bar row: the first is wired to ToggleOptionsVisibility and
 * the second to ShowSearchBarAction, both built around the same activity.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class CarRateAppBarContent2(private val activity: V4SavedCarsActivity) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        IconButton(onClick = ToggleOptionsVisibility(activity), content = sortOptionsIcon)
        IconButton(onClick = ShowSearchBarAction(activity), content = searchIcon)
    }
}
