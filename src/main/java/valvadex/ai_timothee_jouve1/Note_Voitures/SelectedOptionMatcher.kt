package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.Criterion

import k0.j1_2

class SelectedOptionMatcher(val selectedCriterion: j1_2<Criterion>) : zf.i_2(1),
    yf.l_2<Any, Boolean> {

    /**
     * Matches by id alone; other Criterion fields are not compared.
     */
    override fun M(option: Any): Boolean {
        return selectedCriterion.value.id == (option as Criterion).id
    }
}
