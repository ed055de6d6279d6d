/*
 * Stores the arguments for V4EvaluationActivity.Title and forwards them together with the
 * composer. The incoming changed value is ignored.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

class EvaluationScreenWrapper2(
    private val changedFlags: Int,
    private val activity: V4EvaluationActivity,
    private val text: String,
    private val content: (y.p_2, k0.h_2, Int) -> Unit
) : (k0.h_2, Int) -> Unit {

    override fun invoke(composer: k0.h_2, changed: Int) {
        // "or 1" forces bit 0 on, so stored flags of 6 become 7 and 7 stays 7.
        V4EvaluationActivity.Title(activity, text, content, composer, changedFlags or 1)
    }
}
