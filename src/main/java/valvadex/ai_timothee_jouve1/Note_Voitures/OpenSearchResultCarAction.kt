/*
 * A click handler that logs an analytics event and then opens a saved-car details screen for the
 * current search-by-criterion result. A view-model flag chooses which screen.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

internal class OpenSearchResultCarAction(
    val activity: V4MainActivity
) : Function0<Unit> {
    override fun invoke() {
        val bundles = Bundle()
        bundles.putString(FirebaseAnalytics.Param.ITEM_ID, "main_v4_04")
        bundles.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_launch_search_car_details")
        bundles.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")

        (activity.application as ApplicationController).firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundles)


        // savedCarsUiEnabled picks the saved-car screen; both screens receive the same "item_id" extra.
        val intent=if(activity.viewModel.savedCarsUiEnabled) Intent(activity,V4SavedCarsActivity::class.java) else Intent(activity,SavedCarActivity::class.java)
        // This needs a search result to exist when clicked; its car id is read at that moment.
        intent.putExtra("item_id",activity.searchByCriterionResultCar.value!!.car.id)
        activity.startActivity(intent)
    }
}
