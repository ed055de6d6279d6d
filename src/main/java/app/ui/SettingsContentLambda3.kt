/*
 * Stores every argument of activity.settingsRowDefaults and repeats that call on each invocation
 * with the given composer. Title, subtitle, config, enabled, checked and onChange pass through
 * unchanged, and defaultFlags goes in as is. changedFlags gets bit 1 set, so 6 becomes 7 and 7
 * stays 7. The changed value given to invoke is ignored.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class SettingsContentLambda3(
    private val activity: V4SettingsActivity,
    private val title: String,
    private val subtitle: String,
    private val config: f1.c_2,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onChange: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        val updatedChanged = changedFlags or 1
        activity.settingsRowDefaults(
            title = title,
            subtitle = subtitle,
            config = config,
            enabled = enabled,
            checked = checked,
            onChange = onChange,
            composer = composer,
            changed = updatedChanged,
            defaults = defaultFlags
        )
    }
}
