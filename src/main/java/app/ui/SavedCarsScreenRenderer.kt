/*
 * Captures an activity and flags to re-render its SavedCarsScreen on demand.
 */
package app.ui

import androidx.compose.runtime.Composable
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/**
 * Recomposes the activity's SavedCarsScreen.
 */
class SavedCarsScreenRenderer(
    private val activity: V4SavedCarsActivity,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // Forwarded flags always have the lowest bit set, whatever was captured.
        V4SavedCarsActivity.SavedCarsScreen(activity, changedFlags or 1)
    }
}
