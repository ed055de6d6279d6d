package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import app.car.dao.EvaluationViewModel

internal class SearchQueryUpdater(
    private val activity: V4EvaluationActivity
) : (String) -> Unit {
        /**
         * Each edit is written straight into generalComment, so it always holds the latest text.
         */
        override fun invoke(it: String) {
            val viewModel: EvaluationViewModel = activity.viewModel
            viewModel.generalComment.value = it
        }
    }
