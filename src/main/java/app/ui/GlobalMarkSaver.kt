/*
 * Stores a new global mark scale under global_mark_out_of, then mirrors the same number into the
 * view model.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class GlobalMarkSaver(private val activity: V4SettingsActivity) : (Int) -> Unit {
    override fun invoke(i: Int) {
        activity.viewModel.preferencesEditor.putInt("global_mark_out_of", i).apply()
        activity.viewModel.globalMarkOutOf = i
    }
}
