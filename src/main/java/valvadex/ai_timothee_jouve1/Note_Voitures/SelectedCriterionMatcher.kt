/*
 * shouldSelectRadio predicate of the criterion dialog: marks the option whose id equals the id of
 * the criterion held in selectedCriterion, which starts as the Criterion() set up in
 * showCriteriaSearch.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.Criterion

import androidx.compose.runtime.MutableState

class SelectedCriterionMatcher(val selectedCriterion: MutableState<Criterion>) : (Any) -> Boolean {

    /**
     * Matches by id alone; other Criterion fields are not compared.
     */
    override fun invoke(option: Any): Boolean {
        return selectedCriterion.value.id == (option as Criterion).id
    }
}
