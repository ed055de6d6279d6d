/*
 * Calls savedCarHeader again with the stored car and stored changed value. The changed argument
 * passed to invoke is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.CarWithCriteria

class SavedCarsHeaderContent(
	val activity: V4SavedCarsActivity,
	val group: CarWithCriteria,
	val changed: Int
): Function2<Composer?, Int, Unit> {
	override fun invoke(
		composer: Composer?,
		changed: Int
	) {
		activity.savedCarHeader(
			carWithCriteria = group,
			composer = composer,
			changed = this.changed or 0b01
		)
	}
}
