package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.State
import app.car.dao.EvaluatedCriterion

/**
 * criteriaState is read at click time, so the ratings saved are the latest ones, not those present
 * when the lambda was made.
 */
fun EvaluateCriteriaAction(
    activity: V4EvaluationActivity,
    criteriaState: State<Map<String, List<EvaluatedCriterion>>>
): () -> Unit = {
    // Saved in the view model's scope so it outlives the composable
    activity.viewModel.saveEvaluation(criteriaState.value)
}
