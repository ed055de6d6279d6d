/*
 * onOptionSelected handler of the car dialogs: writes the chosen car into the state of the side
 * the dialog edits.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

import androidx.compose.runtime.MutableState

class SelectCarHandler(
    val selectedCar: MutableState<CarWithCriteria>
) : (Any) -> Unit {

    override fun invoke(option: Any) {
        // Any option that is not a CarWithCriteria throws ClassCastException here.
        selectedCar.value = option as CarWithCriteria
    }
}
