/*
 * M is true when the option's car id equals the id of the car held in selectedCar. Only the id is
 * compared, so two different objects with equal ids match.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

import k0.j1_2

class FirstCarMatcherAlt(val selectedCar: j1_2<CarWithCriteria>) : zf.i_2(1),
    yf.l_2<Any, Boolean> {

    /**
     * Same check as FirstCarMatcher: compares against getFirstCar, not getSecondCar.
     */
    override fun M(option: Any): Boolean {
        return (option as CarWithCriteria).car.id == V4MainActivity.getFirstCar(selectedCar).car.id
    }
}
