/*
 * Radio and hiding predicate for the car dialogs: true when an option has the same car id as the
 * car in selectedCar. V4MainActivity uses it to mark the first side's pick and to hide that car
 * from the second side's list.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

import androidx.compose.runtime.MutableState

class FirstCarMatcher(val selectedCar: MutableState<CarWithCriteria>) : (Any) -> Boolean {

    /**
     * Matches by car id against getFirstCar; a non-CarWithCriteria option throws
     * ClassCastException.
     */
    override fun invoke(option: Any): Boolean {
        return (option as CarWithCriteria).car.id == V4MainActivity.getFirstCar(selectedCar).car.id
    }
}
