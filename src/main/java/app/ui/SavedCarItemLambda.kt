package app.ui

import androidx.compose.runtime.Composer
import app.car.dao.CriterionWithCriterionRating
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

internal class SavedCarItemLambda(
    private val activity: V4SavedCarsActivity,
    private val carItem: CriterionWithCriterionRating,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Bit 0 is always set in the flags passed on. The changed argument of invoke is never used.
     */
    private val parentChanged = changedFlags or 1

    // Runs the criterion item again with the flags it was first composed with
    override fun invoke(composer: Composer, changed: Int) {
        V4SavedCarsActivity.CriterionItem(activity, carItem, composer, parentChanged)
    }
}
