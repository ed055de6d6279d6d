/*
 * onOptionSelected handler of the criterion dialog in showCriteriaSearch. It stores the chosen
 * criterion, which relabels the dialog's button and feeds SelectedCriterionMatcher. It then runs
 * searchByCriterion in a coroutine on the activity's lifecycleScope, so the search is cancelled if
 * the activity is destroyed.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.Criterion

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import app.ui.searchByCriterion

class SelectCriterionHandler(
    val selectedCriterion: MutableState<Criterion>,
    val activity: V4MainActivity
) : (Any) -> Unit {

    override fun invoke(option: Any) {
        // The option must be a Criterion or the cast throws. The selection is stored before the
        // search is started.
        with(option as Criterion) {
            // Writing the state first lets the button label and the radio mark update before the
            // search finishes.
            selectedCriterion.value = this
            // Runs the search for the chosen criterion in the activity's scope.
            activity.lifecycleScope.launch { activity.searchByCriterion(this@with) }
        }
    }
}
