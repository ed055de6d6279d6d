package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/** Recomposes the saved cars screen with the captured arguments. */
class SavedCarsScreenWrapper(
    val activity: V4SavedCarsActivity,
    val filter: z0.w_2,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // Bit 1 is always set in the flags passed on; the flags given to invoke are ignored.
        activity.SavedCarsScreen(filter, composer, changedFlags or 1)
    }
}
