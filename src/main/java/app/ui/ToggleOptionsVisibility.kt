package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/**
 * [Function0] instance to switch the list organisation options visibility and save the new value in the preferences.
 */
class ToggleOptionsVisibility(val activity: V4SavedCarsActivity) : Function0<Unit> {
    /**
     * Flips the state, then stores that same new value under list_organisation_options_visible.
     */
    override fun invoke() { activity.viewModel.apply { val visible = !areListOptionsVisible.value; areListOptionsVisible.value = visible; preferencesEditor.putBoolean("list_organisation_options_visible", visible).apply() } }
}
