package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

class LaunchEvaluationAction(private val activity:V4MainActivity,private val launcher:ManagedActivityResultLauncher<Intent, ActivityResult>):(()->Unit) {
    override fun invoke( ) {
        // evaluationUiEnabled is read on every click, so a change to the flag applies to the next
        // launch.
        val evaluationActivityClass:Class<out Activity> =
if (activity.viewModel.evaluationUiEnabled) { V4EvaluationActivity::class.java } else {
            EvaluationActivity::class.java
        }
        val intent = Intent(activity,evaluationActivityClass)
        // The result comes back through the launcher's callback, not through this action.
        launcher.launch(intent)
    }
}
