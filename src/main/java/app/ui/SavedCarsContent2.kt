/*
 * Composable content that forwards to V4SavedCarsActivity.savedCarItem with the captured activity,
 * title and car, passing its stored flags rather than the incoming bitmask.
 */
package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.CarWithCriteria

internal class SavedCarsContent2(
    private val activity: V4SavedCarsActivity,
    private val title: String,
    private val car: CarWithCriteria,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, bitmask: Int) {
            // Sets the lowest bit: flags 4 become 5, and odd flags stay unchanged.
            val mergedMask = flags or 1
            V4SavedCarsActivity.savedCarItem(activity, title, car, composer, mergedMask)
        }
    }
