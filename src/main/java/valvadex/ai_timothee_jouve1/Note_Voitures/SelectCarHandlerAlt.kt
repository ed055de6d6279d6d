/*
 * M writes the chosen option into selectedCar and returns of.k_2.a; only the cast checks the
 * option.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

import k0.j1_2

/**
 * Stores the car option chosen by the user in [selectedCar].
 */
class SelectCarHandlerAlt(
    val selectedCar: j1_2<CarWithCriteria>
) : zf.i_2(1),
    yf.l_2<Any, of.k_2> {

    override fun M(option: Any): of.k_2 {
        // The cast throws ClassCastException for non-CarWithCriteria options; nothing else checks
        // them.
        selectedCar.value = option as CarWithCriteria
        return of.k_2.a
    }
}
