/*
 * Adapts the activity's refreshSavedCars into a no-argument callback for places expecting a () ->
 * Unit.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/**
 * Callback forwarding to the activity's refreshSavedCars.
 */
class SavedCarsRefreshAction(
    private val activity: V4SavedCarsActivity
) : () -> Unit {
    override fun invoke() {
        V4SavedCarsActivity.refreshSavedCars(activity)
    }
}
