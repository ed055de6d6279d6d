/*
 * Passes the submitted text and the activity's view model to a new EditGeneralCommentCoroutine,
 * which ga.u0_2.n starts with the scope from l0_2.m(viewModel).
 */
package app.ui

import app.car.dao.EditGeneralCommentCoroutine
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class SavedCarsQueryHandler(private val activity: V4SavedCarsActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        val viewModel = activity.viewModel
        ga.u0_2.n(
            androidx.compose.ui.platform.l0_2.m(viewModel),
            null, 0,
            EditGeneralCommentCoroutine(viewModel, text, null),
            3
        )
    }
}
