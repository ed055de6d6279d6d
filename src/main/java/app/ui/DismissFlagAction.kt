/*
 * Writes false into flag on every invoke, whatever its current value.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class DismissFlagAction(val flag: k0.j1_2<Boolean>) : (() -> Unit) {
    override fun invoke() {
        V4SettingsActivity.stability
        flag.value = false
    }
}
