/*
 * Radio and hiding predicate for the car dialogs: true when an option has the same car id as the
 * car in selectedCar, read through getSecondCar.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

import androidx.compose.runtime.MutableState

class SecondCarMatcher(val selectedCar: MutableState<CarWithCriteria>) : (Any) -> Boolean {

    /**
     * Matches by car id against getSecondCar; a non-CarWithCriteria option throws.
     */
    override fun invoke(option: Any): Boolean {
        return (option as CarWithCriteria).car.id == V4MainActivity.getSecondCar(selectedCar).car.id
    }
}
