/*
 * Two options match when their car ids are equal, even if the objects differ.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

import k0.j1_2

/**
 * Checks whether an option is the car held in [selectedCar], by comparing IDs.
 */
class SecondCarMatcherAlt(val selectedCar: j1_2<CarWithCriteria>) : zf.i_2(1),
    yf.l_2<Any, Boolean> {

    override fun M(option: Any): Boolean {
        // Compares against getSecondCar, like SecondCarMatcher; a non-CarWithCriteria option throws
        // ClassCastException.
        return (option as CarWithCriteria).car.id == V4MainActivity.getSecondCar(selectedCar).car.id
    }
}
