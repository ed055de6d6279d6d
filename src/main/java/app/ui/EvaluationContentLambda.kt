/*
 * Adapts a two-argument composable call to EvaluationContent, forwarding the stored activity and
 * flags.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

/** Composable lambda — passes activity and changedFlag to [V4EvaluationActivity.EvaluationContent]. */
class EvaluationContentLambda(
    val activity: V4EvaluationActivity,
    val changedFlags: Int
) : (k0.h_2, Int) -> Unit {
    /**
     * The incoming changed value is ignored; the stored flags are sent with bit 1 set.
     */
    override fun invoke(composer: k0.h_2, changed: Int) {
        V4EvaluationActivity.EvaluationContent(activity, composer, changedFlags or 1)
    }
}
