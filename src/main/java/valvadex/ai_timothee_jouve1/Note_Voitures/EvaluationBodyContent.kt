/*
 * A composable body that only shows the activity's error dialog. It skips entirely when the caller
 * reports no change and the composer allows skipping.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.Composer

internal class EvaluationBodyContent(private val activity: V4EvaluationActivity) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 0xb != 2 || !p1.skipping) {
            activity.ShowErrorDialog(p1,8)
            return
        }
        p1.skipToGroupEnd()
    }

}
