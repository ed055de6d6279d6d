/*
 * Each composition reads enabledMutableState.value, so a change to that state recomposes this
 * block. The value is passed to g0.v5_2.a along with the fixed enabledState flag and a modifier
 * offset by ContextUtils.adaptiveDp(config, 16, 12).
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

/** Composable content for V4SettingsActivity: a full-width, start-padded toggle bound to the enabled state */
internal class SettingsContentLambda2(
    private val activity: V4SettingsActivity,
    private val enabledState: Boolean,
    private val flags: Int,
    private val enabledMutableState: MutableState<Boolean>
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        if ((int and 0x0000000b) == 0x00000002 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val value = enabledMutableState.value
            val modifier = y.q1_2.f(w0.h_2.a_2.x)
            val config = activity.configuration
            val startPadding = ContextUtils.adaptiveDp(config, 16, 12)
            val paddedModifier = androidx.fragment.app.o0_2.D(modifier, startPadding, 0f, 0f, 0f, 14)
            // The third-to-last argument is ((flags shr 3) and 0x1c00) or 0x30. For example, flags
            // 0x2000 shifts to 0x400, which the mask keeps, so 0x430 is passed.
            g0.v5_2.a(
                value, null, paddedModifier, enabledState, null, null, composer,
                flags shr 3 and 0x1c00 or 0x00000030,
                0x00000030
            )
        }
    }
}
