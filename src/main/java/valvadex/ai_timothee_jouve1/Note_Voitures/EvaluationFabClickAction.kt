package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import android.os.Bundle

/**
 * Logs an analytics event for the evaluation FAB, then opens the evaluation screen.
 */
class EvaluationFabClickAction(private val activity:V4MainActivity,private val launcher:c.h_2<Intent, androidx.activity.result.a_2>):(()->Unit) {
    override fun invoke() {
        val bundle=Bundle()
        bundle.putString("item_id", "main_v4_eval_extended_fab")
        bundle.putString("item_name",  "click_evaluation_extended_fab")
        bundle.putString("content_type", "button")
        (activity.application as ApplicationController).firebaseAnalytics.a(bundle)
        // The same choice as in LaunchEvaluationAction; keep both in step.
        val evaluationActivityClass = if (activity.viewModel.useV4Evaluation) {
            V4EvaluationActivity::class.java
        } else {
            EvaluationActivity::class.java
        }

this.launcher.a(Intent(activity,evaluationActivityClass ))

    }
}
