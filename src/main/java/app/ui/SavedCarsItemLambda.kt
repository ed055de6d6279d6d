/*
 * Item content for a lazy list, where each invocation draws one saved car row for the captured car
 * with its criteria.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.car.dao.CarWithCriteria
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

internal class SavedCarsItemLambda(
    private val activity: V4SavedCarsActivity,
    private val listState: CarWithCriteria,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // The lazy item scope is ignored, so the row depends only on the captured activity and
        // car.
        V4SavedCarsActivity.SavedCarItem(activity, listState)
    }
}
