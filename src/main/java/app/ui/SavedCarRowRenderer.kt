package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/**
 * Recomposes a saved car row with its captured arguments.
 *
 * @property changedFlags Recomposition mask of changed state objects.
 * @property defaultFlags Recomposition mask of default values.
 * @property extraFlags Additional internal recomposition flag.
 */
class SavedCarRowRenderer(
    private val activity: V4SavedCarsActivity,
    private val title: String,
    private val isEnabled: Boolean,
    private val backgroundColor: Color,
    private val borderColor: Color,
    private val textColor: Color,
    private val subtitleColor: Color,
    private val iconTint: Color,
    private val dividerColor: Color,
    private val leadingIcon: Painter?,
    private val trailingIcon: Painter?,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val extraFlags: Int
) {
    @Composable
    operator fun invoke() {
        // Argument order must match SavedCarRow exactly, because several Color values are passed
        // by position and a swap would still compile. Only changedFlags is changed, with its
        // lowest bit set.
        V4SavedCarsActivity.SavedCarRow(activity, title, isEnabled, backgroundColor, borderColor, textColor, subtitleColor, iconTint, dividerColor, leadingIcon, trailingIcon, onClick, changedFlags or 1, defaultFlags, extraFlags)
    }
}
