/*
 * Draws a horizontal row of an optional leading icon, a text label and an optional trailing icon,
 * with isActive choosing between active and inactive colors. Both icons share one color pair while
 * the text uses its own, so icon and label tints can differ.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Simple row with optional leading/trailing icons and a text label.
 */
class LabeledTextRow(
    private val leadingIcon: Painter?,
    private val isActive: Boolean,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val styleFlags: Int,
    private val text: String,
    private val activeTextColor: Color,
    private val inactiveTextColor: Color,
    private val trailingIcon: Painter?
) {
    @Composable
    operator fun invoke() {
        // Items sit 4 dp apart inside 8 dp of padding on every side and are centred vertically, so
        // icons and text of different heights line up.
        Row(
            modifier = Modifier
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null painter skips the icon entirely, so no space is left for it.
            leadingIcon?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    tint = if (isActive) activeColor else inactiveColor,
                )
            }
            Text(
                text = text,
                color = if (isActive) activeTextColor
                else inactiveTextColor,
            )
            trailingIcon?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    tint = if (isActive) activeColor else inactiveColor,
                )
            }
        }
    }
}
