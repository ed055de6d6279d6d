/*
 * Click handler that logs an analytics SELECT_CONTENT event describing the evaluation extended
 * button. It then launches V4EvaluationActivity when the view model's evaluationUiEnabled is true,
 * and EvaluationActivity otherwise, through the result launcher.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.google.firebase.analytics.FirebaseAnalytics

class EvaluationFabClickAction(private val activity:V4MainActivity,private val launcher:ManagedActivityResultLauncher<Intent, ActivityResult>):(()->Unit) {
    override fun invoke() {
        val bundle=Bundle()
        // The bundle keys are the standard Firebase Analytics parameter names used with
        // SELECT_CONTENT.
        bundle.putString("item_id", "main_v4_eval_extended_fab")
        bundle.putString("item_name",  "click_evaluation_extended_fab")
        bundle.putString("content_type", "button")
        (activity.application as ApplicationController).firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        val evaluationActivityClass = if (activity.viewModel.evaluationUiEnabled) {
            V4EvaluationActivity::class.java
        } else {
            EvaluationActivity::class.java
        }

// Logging happens before the launch, so the event is recorded even if no result ever comes back.
this.launcher.launch(Intent(activity,evaluationActivityClass ))

    }
}
