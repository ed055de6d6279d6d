package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Activity
import android.content.Intent

class LaunchEvaluationAction(private val activity:V4MainActivity,private val launcher:c.h_2<Intent, androidx.activity.result.a_2>):(()->Unit) {
    override fun invoke( ) {
        // useV4Evaluation is read on every click, so a change to the flag applies to the next
        // launch.
        val evaluationActivityClass:Class<out Activity> =
if (activity.viewModel.useV4Evaluation) { V4EvaluationActivity::class.java } else {
            EvaluationActivity::class.java
        }
        val
                    intent = Intent(activity,evaluationActivityClass)
        // The result comes back through the launcher's callback, not through this action.
        launcher.a(intent)
    }
}
