/*
 * Launches one deletion coroutine per car in filteredCars, then clears the list at once without
 * waiting for any deletion.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import kotlinx.coroutines.launch

/** Deletes every car in the list and clears the list. */
class ClearSavedCarsAction(val activity: V4SavedCarsActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            viewModel.filteredCars.apply {
                for (car in listIterator()) {
                    val model = viewModel
                    // The id is copied before launch, so each coroutine keeps its car's id after
                    // clear() empties the list.
                    val id = car.car.id
                    model.viewModelScope.launch {
                        model.deleteCar(id)
                    }
                }
                clear()
            }
        }
    }
}
