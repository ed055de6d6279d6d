/*
 * Calls iconSection again with the stored text, icon, click handler, modifier and defaults. The
 * changed argument passed to invoke is ignored in favour of the stored one.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class SettingsSwitchContent(val activity: V4SettingsActivity,
	val textRes: Int,
	val icon: Painter,
	val onClick: () -> Unit,
	val modifier: Modifier,
	val changed: Int,
	val defaults: Int
): Function2<Composer?, Int, Unit> {
	override fun invoke(
		composer: Composer?,
		changed: Int,
	) {
		activity.iconSection(
			this.textRes,
			this.icon,
			this.onClick,
			this.modifier,
			composer,
			this.changed or 0b01,
			this.defaults
		)
	}
}
