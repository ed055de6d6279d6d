/*
 * Each call passes a new LaunchEvaluationAction, built from the held activity and launcher,
 * together with EvaluationButtonHolder.evaluationButtonLambda, to c2_2.b.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent

import g0.c2_2

import ui.EvaluationButtonHolder

class AnimatedEvaluationButton(private val activity:V4MainActivity, private val launcher:c.h_2<Intent, androidx.activity.result.a_2>):
    ((t.d_2, k0.h_2, Int)->Unit)
{
    override fun invoke(modifier_1:t.d_2,composer:k0.h_2,intValue:Int) {
        c2_2.b(LaunchEvaluationAction(activity,launcher), null,
            null, null,
           0L, 0L, null,
           EvaluationButtonHolder.evaluationButtonLambda, composer, 12582912, 126
        )
    }
}
