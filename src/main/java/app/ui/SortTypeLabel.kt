package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.SortType

/**
 * [Function1] instance for V4SavedCarsActivity to get the label of the [SortType].
 */
class SortTypeLabel(val activity: V4SavedCarsActivity) : Function1<SortType, String> {
    /**
     * Label text comes from the SortType's stringId string resource.
     */
    override fun invoke(e: SortType): String = activity.getString(e.stringId)
}
