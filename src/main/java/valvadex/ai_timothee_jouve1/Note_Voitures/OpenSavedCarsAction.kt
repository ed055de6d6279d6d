/*
 * Callable object that opens V4SavedCarsActivity from the comparison screen.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import app.car.dao.CarWithCriteria

class OpenSavedCarsAction(
    val activity: V4ComparisonActivity,
    val car: CarWithCriteria
) : () -> Unit {
    override fun invoke() {
        val carId = car.car.id
        val context = activity
        val intent = Intent(context, V4SavedCarsActivity::class.java)
        // The car's id travels under the "item_id" extra key.
        intent.putExtra("item_id", carId)
        context.startActivity(intent)
    }
}
