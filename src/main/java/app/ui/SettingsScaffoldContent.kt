/*
 * When not skipped, passes a modifier derived from w0.h_2.a_2.x and a SettingsSurfaceContent
 * sharing this activity and enabledState to g0.g5_2.a. That content goes through o_2.A with the
 * current composer before it is passed.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

/** Composable content for the settings screen (storing activity and enabled mutableState) */
internal class SettingsScaffoldContent(
    private val activity: V4SettingsActivity,
    private val enabledState: MutableState<Boolean>
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        // The composer!! assertion is evaluated only when the masked flags equal 2, so a null
        // composer throws only in that case.
        if ((int and 0x0000000b) == 0x00000002 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            g0.g5_2.a(
                y.q1_2.e(w0.h_2.a_2.x), null, 0L, 0L, null, 0f,
                androidx.appcompat.widget.o_2.A(composer, 661792122, SettingsSurfaceContent(activity, enabledState)),
                composer, 1572870, 0x3e
            )
        }
    }
}
