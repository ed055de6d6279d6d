/*
 * Row content for a settings button. It draws an icon with no content description, followed by
 * text from the resource, filled to full width and centered.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

class SettingsTextButtonContent(val icon: Painter,
	val changed: Int,
	val textRes: Int
): Function3<RowScope, Composer, Int, Unit> {
	override fun invoke(
		p1: RowScope,
		composer: Composer,
		changed: Int,
	) {
		// The icon and text are redrawn unless the masked changed bits match and the composer is
		// skipping. In that case skipToGroupEnd keeps the previous output.
		if ((changed and 0b01010001) != 0b0010000 || !composer.skipping) {
			Icon(
				painter = icon,
				contentDescription = null
			)
			Text(
				text = stringResource(id = textRes),
				modifier = Modifier.fillMaxWidth(),
				textAlign = TextAlign.Center
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
