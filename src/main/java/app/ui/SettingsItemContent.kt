/*
 * Forwards activity and title to V4SettingsActivity.SettingsItem with changedFlags or 1, so 6
 * becomes 7; the incoming p2 is not used.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class SettingsItemContent(val activity: V4SettingsActivity, val title: String, val changedFlags: Int) : ((k0.h_2, Int) -> Unit) {
    override fun invoke(p1: k0.h_2, p2: Int) {
        V4SettingsActivity.SettingsItem(activity, title, p1, changedFlags or 1)
    }
}
