package app.ui

import androidx.compose.runtime.Composable
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/**
 * Switches content depending on the current selection state.
 *
 * @property activity Host activity providing ViewModel access.
 */
class SavedCarsStateContent(
    private val activity: V4SavedCarsActivity
) {
    @Composable
    operator fun invoke() {
        // -1 means no car is selected
        if (activity.viewModel.selectedCarId.value == -1L) {
            // Both branches pass the fixed value 8 and ignore any flags from the caller.
            V4SavedCarsActivity.NoCarSelectedContent(activity, 8)
        } else {
            V4SavedCarsActivity.SavedCarsSection(activity, 8)
        }
    }
}
