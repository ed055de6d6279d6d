package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

private class SettingsContentLambda4(
    private val activity: V4SettingsActivity,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Bit 0 is always set in the flags passed on. The changed argument of invoke is never used.
     */
    private val parentChanged = changedFlags or 1

    // Runs the settings content again with the flags it was first composed with
    override fun invoke(composer: Composer, changed: Int) {
        V4SettingsActivity.mainContent(activity, composer, parentChanged)
    }
}
