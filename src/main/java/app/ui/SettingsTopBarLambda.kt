/*
 * Fills the settings top app bar row with a back button that runs SettingsBackAction, followed by
 * the localized settings title.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

internal class SettingsTopBarLambda(
    private val activity: V4SettingsActivity,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // The button is emitted first, so it sits at the row's start, before the title.
        IconButton(
            onClick = SettingsBackAction(activity),
            content = ContactFormComposables.navigationBackButton,
        )
        // The color and text style come from MaterialTheme, so the title follows the current theme
        // when it recomposes.
        Text(
            text = stringResource(R.string.settings_title),
            color = MaterialTheme.colors.d(),
            style = MaterialTheme.typography.f,
        )
    }
}
