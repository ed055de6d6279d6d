/*
 * Lambda form of OpenSavedCarsAction, which opens V4SavedCarsActivity with the car's id under the
 * "item_id" extra.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import app.car.dao.CarWithCriteria

fun OpenSavedCarsHandler(
    activity: V4ComparisonActivity,
    car: CarWithCriteria
): () -> Unit =
    {
        val carId = car.car.id
        val context = activity
        val intent = Intent(context, V4SavedCarsActivity::class.java)
        intent.putExtra("item_id", carId)
        context.startActivity(intent)
    }
