package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

/**
 * Maps theme entries (name-resource to id) to localized UI labels.
 *
 * @property activity Source activity providing string resources.
 */
class ThemeNameMapper(
    private val activity: V4SettingsActivity
) : (Any) -> String {
    override fun invoke(it: Any): String {
        // Throws ClassCastException unless the argument is a Pair whose first element is an Int.
        return activity.getString((it as Pair<*, *>).first as Int) // first is the theme name id
    }
}
