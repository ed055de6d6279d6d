/*
 * Tests whether a value equals the activity view model's current sortOrder, so a matching option
 * counts as selected.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class CarRowSelectedPredicate(private val activity: V4SavedCarsActivity) : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        return it == activity.viewModel.sortOrder
    }
}
