/*
 * Forwards the stored activity, callback and flags, with flags 4 reaching EvaluationContent as 5.
 * The int argument is ignored, and the first argument is cast to Composer?, so null passes but any
 * other non-Composer value throws.
 */
package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

/** Wrapper that calls EvaluationContent with the lowest flag bit set */
internal class EvaluationContentWrapper(
    private val activity: V4EvaluationActivity,
    private val onResult: (Boolean) -> Unit,
    private val flags: Int
) : Function2<Any?, Int, Unit> {
    override fun invoke(composable: Any?, int: Int) {
        V4EvaluationActivity.EvaluationContent(activity, onResult, (composable as Composer?), (flags or 1))
    }
}
