/*
 * Forwards to V4SettingsActivity.settingsScreen with the stored activity and ignores the incoming
 * changed value. It passes changedFlags with bit 0 forced on, as EvaluationScreenWrapper2 does.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class SettingsScreenWrapper2(
    private val activity: V4SettingsActivity,
    private val changedFlags: Int
) : (k0.h_2, Int) -> Unit {

    override fun invoke(composer: k0.h_2, changed: Int) {
        V4SettingsActivity.settingsScreen(activity, composer, changedFlags or 1)
    }
}
