/*
 * A click handler that logs an analytics select-content event and then opens a comparison screen
 * for the two cars currently held in the given states. A view-model flag decides which of two
 * comparison activities starts.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.google.firebase.analytics.FirebaseAnalytics
import app.car.dao.CarWithCriteria

internal class OpenComparisonAction(
    private val activity: V4MainActivity,
    private val firstCarState: MutableState<CarWithCriteria>,
    private val secondCarState: MutableState<CarWithCriteria>,
) : Function0<Unit> {
    override fun invoke() {
        // The bundle tags the event with a fixed item id, an item name and the content type
        // "button", and the event is then logged through the application's analytics instance.
        val bundles = Bundle()
        bundles.putString(FirebaseAnalytics.Param.ITEM_ID, "main_v4_05")
        bundles.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_launch_comparison")
        bundles.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")

        (activity.application as ApplicationController).firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundles)

        // comparisonUiEnabled selects V4ComparisonActivity; otherwise CompareActivity opens. Both
        // receive the two car ids under the same extra keys.
        if (activity.viewModel.comparisonUiEnabled) {
            val intent = Intent(activity, V4ComparisonActivity::class.java)
            // The ids are read through the activity's accessors at click time, so the latest
            // selections are sent and not the ones from when this action was created.
            intent.putExtra("first_car_id", V4MainActivity.getFirstCar(firstCarState).car.id)
            intent.putExtra("second_car_id", V4MainActivity.getSecondCar(secondCarState).car.id)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, CompareActivity::class.java)
            intent.putExtra("first_car_id", V4MainActivity.getFirstCar(firstCarState).car.id)
            intent.putExtra("second_car_id", V4MainActivity.getSecondCar(secondCarState).car.id)
            activity.startActivity(intent)
        }
    }
}
