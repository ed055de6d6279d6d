/*
 * Keeps an item only when its y value equals the view model's darkTheme value.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class ViewModelFilter(val activity: V4SettingsActivity) : Function1<of.e_2, Boolean> {
    override fun invoke(it: of.e_2): Boolean = it.y == activity.viewModel.darkTheme
}
