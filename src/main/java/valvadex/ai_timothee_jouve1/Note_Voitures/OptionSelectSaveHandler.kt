package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.Criterion

import k0.j1_2

import app.ui.SearchByCriterionCoroutine

class OptionSelectSaveHandler(
    val selectedCriterion: j1_2<Criterion>,
    val activity: V4MainActivity
) : zf.i_2(1),
    yf.l_2<Any, of.k_2> {

    override fun M(option: Any): of.k_2 {
        // The option must be a Criterion or the cast throws. The selection is stored before the
        // search is started.
        with(option as Criterion) {
            selectedCriterion.value = this
            // Runs the search for the chosen criterion in the activity's scope.
            ga.u0_2.n(b8.x_2.C(activity), null, 0, SearchByCriterionCoroutine(activity, this, null), 3)
        }
        return of.k_2.a
    }
}
