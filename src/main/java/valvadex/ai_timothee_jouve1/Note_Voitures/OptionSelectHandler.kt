package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

import k0.j1_2

class OptionSelectHandler(
    val selectedCar: j1_2<CarWithCriteria>
) : zf.i_2(1),
    yf.l_2<Any, of.k_2> {

    override fun M(option: Any): of.k_2 {
        // Any option that is not a CarWithCriteria throws ClassCastException here.
        selectedCar.value = option as CarWithCriteria
        return of.k_2.a
    }
}
