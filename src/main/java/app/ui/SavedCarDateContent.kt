/*
 * Lazy list item that shows the selected car's saved date, formatted with the activity's
 * configuration. The text is white in dark theme and gray otherwise. Nothing is drawn when no car
 * is selected or the car has no saved date.
 */
package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class SavedCarDateContent(val activity: V4SavedCarsActivity
): Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(
		p1: LazyItemScope,
		composer: Composer,
		changed: Int,
	) {
		// The body runs unless the masked changed bits match the pattern and the composer is
		// skipping. In that case skipToGroupEnd keeps the previous output.
		if ((changed and 0b01010001) != 0b0010000 || !composer.skipping) {
			// The safe calls give null when no car is selected, and the check below then draws
			// nothing.
			val date = activity.viewModel.getSelectedCar()?.car?.savedDate
			if (date != null) {
				Text(
					text = stringResource(
						id = R.string.car_details_saved_date,
						formatArgs = *arrayOf(
							formatDate(
								activity.configuration,
								date
							))
					),
					color = if (isSystemInDarkTheme()) Color.White else Color.Gray,
					style = MaterialTheme.typography.body2
				)
			}
		} else {
			composer.skipToGroupEnd()
		}
	}
}
