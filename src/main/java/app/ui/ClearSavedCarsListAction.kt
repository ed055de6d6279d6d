/*
 * Empties the saved cars view model's filteredCars list each time it is invoked.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class ClearSavedCarsListAction(val activity: V4SavedCarsActivity) : () -> Unit {
	override operator fun invoke() = activity.viewModel.filteredCars.clear()
}
