/*
 * Deletes the selected car in a coroutine, then resets the selection to -1L without waiting.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import kotlinx.coroutines.launch

/** Deletes the selected car and clears the selection. */
class ResetSelectedCarAction(val activity: V4SavedCarsActivity) : () -> Unit {
    override fun invoke() {
        val model = activity.viewModel
        // The id is read before selectCar(-1L), so the coroutine deletes the car selected when the
        // action fired.
        val id = model.selectedCarId.value
        model.viewModelScope.launch {
            model.deleteCar(id)
        }
        with (activity.viewModel) {
            selectCar(-1L)
        }
    }
}
