/*
 * Zero-argument callback that forwards to the settings activity's onBackPressed and returns Unit.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity
import kotlin.jvm.internal.Lambda

internal class SettingsBackAction(private val activity: V4SettingsActivity) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        activity.onBackPressed()
        return Unit
    }
}
