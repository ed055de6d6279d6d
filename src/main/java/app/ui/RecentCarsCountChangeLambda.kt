/*
 * Writes the chosen count to preferences under home_recent_cars_count, then copies it into the
 * view model's homeRecentCarsCount.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class RecentCarsCountChangeLambda(
    val activity: V4SettingsActivity
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        with(activity.viewModel) {
            preferencesEditor.putInt("home_recent_cars_count", count).apply()
            homeRecentCarsCount = count
        }
    }
}
