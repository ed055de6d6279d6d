/*
 * Supplies V4SettingsActivity.contactForm with a no-argument action built from the held expanded
 * state. One SettingsMenuAction is kept in the composer between calls. It is replaced only when
 * composer.F(state) is true or the stored value is k0.h_2.a_2.a, the same pattern the chip handler
 * uses.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class SettingsScreen(
    private val activity: V4SettingsActivity,
    private val expandedState: k0.j1_2<Boolean>
) : (k0.h_2, Int) -> Unit {

    override fun invoke(composer: k0.h_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            composer.e(1157296644)
            val state = expandedState
            val stateChanged = composer.F(state)
            var action = composer.f()
            if (stateChanged || action === k0.h_2.a_2.a) {
                action = SettingsMenuAction(state)
                composer.y(action)
            }
            composer.C()
            @Suppress("UNCHECKED_CAST")
            V4SettingsActivity.contactForm(activity, action as () -> Unit, composer, 64)
        }
    }
}
