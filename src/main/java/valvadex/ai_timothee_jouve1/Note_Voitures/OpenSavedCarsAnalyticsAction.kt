package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a select-content event on each click, then opens the saved cars list.
 */
fun OpenSavedCarsAnalyticsAction(activity: V4MainActivity): () -> Unit = {
    // Send an event each time the button is clicked
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "main_v4_03")
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_launch_saved_cars_list")
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")
    val app = activity.application as ApplicationController
    app.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    // Start saved cars list activity
    activity.startActivity(
        if (activity.viewModel.savedCarsUiEnabled) {
            // Goes to V4SavedCarsActivity when savedCarsUiEnabled is set, else to CarsListActivity.
            Intent(activity, V4SavedCarsActivity::class.java)
        } else {
            Intent(activity, CarsListActivity::class.java)
        }
    )
}
