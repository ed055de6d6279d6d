/*
 * Stores each new input value in the view model's modelInput and recomputes whether submitting is
 * allowed.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

import kotlin.jvm.internal.Lambda

class EvaluationInputLambda(
    val activity: V4EvaluationActivity,
    val tagsState: k0.z2_2<out List<String>>,
    val inputEnabledState: k0.j1_2<Boolean>,
    val submitEnabledState: k0.j1_2<Boolean>
) : Lambda<Unit>(1), Function1<d2.v_2, Unit> {

    override fun invoke(it: d2.v_2) {
        activity.viewModel.modelInput.value = it
        // Submit is allowed only with at least one tag and input enabled; no tags keeps it false.
        submitEnabledState.value = !tagsState.value.isEmpty() && inputEnabledState.value
    }
}
