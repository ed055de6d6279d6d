/*
 * Returns true only for the option equal to the view model's homeRecentCarsCount, which is read
 * again on every call.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class SettingsSelectionMatcher(private val activity: V4SettingsActivity) : (Int) -> Boolean {

    override fun invoke(option: Int): Boolean = option == activity.viewModel.homeRecentCarsCount
}
