package app.ui

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import valvadex.ai_timothee_jouve1.Note_Voitures.ApplicationController
import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity
import app.car.dao.Car
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.OffsetDateTime
import kotlinx.coroutines.launch

/**
 * Confirmation dialog click listener that logs the click and saves the car.
 *
 * @property activity Host evaluation activity.
 * @property make Make of the car to save.
 * @property model Model of the car to save.
 */
class SaveConfirmClickListener(
    private val activity: EvaluationActivity,
    private val make: String,
    private val model: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Save the car on confirm
        val bundle = Bundle()
        // The event is logged before saving, so a confirmation is counted even if the insert fails
        // later.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "EVA_01")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "action_save_car_confirmation")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")
        ((activity.application) as ApplicationController).firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        val generalComment =
            activity.generalCommentInput.text.toString().trim()
        // The timestamp is taken at confirmation and keeps the device's UTC offset.
        val savedDate = OffsetDateTime.now()
        val car = Car(make = make, model = model, generalComment = generalComment, savedDate = savedDate)
        // The insert runs in the activity's lifecycle scope and is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            activity.saveCarInsert(car)
        }
    }
}
