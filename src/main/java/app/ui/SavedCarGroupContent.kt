/*
 * Group body that draws one savedCarRow per criterion rating in the entry's list, in list order.
 * An empty list draws nothing.
 */
package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.CriterionWithCriterionRating

class SavedCarGroupContent(
	val activity: V4SavedCarsActivity,
	val entry: Map.Entry<String, List<CriterionWithCriterionRating>>
): Function2<Composer, Int, Unit>{
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		// Recomposition is skipped only when the masked changed bits match and the composer is
		// skipping.
		if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
			for (savedCarField in entry.value) {
				activity.savedCarRow(
					savedCarField,
					composer,
					0b01001000
				)
			}
		} else {
			composer.skipToGroupEnd()
		}
	}
}
