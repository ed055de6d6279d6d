package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

import k0.j1_2

class OptionMatcherD(val selectedCar: j1_2<CarWithCriteria>) : zf.i_2(1),
    yf.l_2<Any, Boolean> {

    /**
     * Matches by car id against getFirstCar; a non-CarWithCriteria option throws
     * ClassCastException.
     */
    override fun M(option: Any): Boolean {
        return (option as CarWithCriteria).car.id == V4MainActivity.getFirstCar(selectedCar).car.id
    }
}
