/*
 * Restart lambda that calls the activity's SettingsScreen again with the captured flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

/** Recomposes the settings screen with the captured flags. */
class SettingsScreenWrapper(
    val activity: V4SettingsActivity,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // Setting bit 0 forces recomposition rather than a skip.
        activity.SettingsScreen(composer, changedFlags or 1)
    }
}
