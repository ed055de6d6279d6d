/*
 * Calls activity.savedCarsScreen with the given composer and the stored flags with bit 1 set, so 4
 * becomes 5. The incoming changed value is ignored.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class SavedCarsScreenContent(
    private val activity: V4SavedCarsActivity,
    private val changedFlags: Int
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        val updatedChanged = changedFlags or 1
        activity.savedCarsScreen(composer, updatedChanged)
    }
}
