/*
 * Adapts contactForm into a (Composer, Int) function: it ignores the incoming flags and passes the
 * stored changed value with its lowest bit set.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity
import androidx.compose.runtime.Composer

class SettingsScreenContent(
    private val activity: V4SettingsActivity,
    private val action: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        activity.contactForm(action, composer, changed or 1)
    }
}
