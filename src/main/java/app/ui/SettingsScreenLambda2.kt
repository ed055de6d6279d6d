/*
 * Puts SettingsTopBarLambda inside a TopAppBar, so the back button and the title become the bar's
 * row content.
 */
package app.ui

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

private class SettingsScreenLambda2(
    private val activity: V4SettingsActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TopAppBar(content = SettingsTopBarLambda(activity))
    }
}
