package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.pickByScreenWidth

/**
 * Provides the UI content for a comparison button, displaying a localized button label
 * and a back icon arranged in a row.
 *
 * @property activity The [V4MainActivity] instance whose configuration sets the icon spacing.
 */
class ComparisonButtonContent(private val activity: V4MainActivity) {
    /**
     * Renders the composable button content for the comparison screen.
     *
     * This function displays a button label text in a row layout, alongside a back icon,
     * using the application's localized string and a start padding picked from the activity's configuration.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // The label comes first, so the back arrow sits after the text in the row.
        Text(text = stringResource(R.string.btn_main_comparison))
        // The icon only decorates the label next to it, so it has no content description. The
        // auto-mirrored arrow flips in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null, modifier = Modifier.padding(start = pickByScreenWidth(
                activity.configuration, 8, 4).dp))
    }
}
