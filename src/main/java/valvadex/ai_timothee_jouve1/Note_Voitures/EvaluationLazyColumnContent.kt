/*
 * Builds the evaluation screen's lazy column from state. It always adds a header item, then a
 * search-criterion item while isCriterionExpanded is true, then one item per category in the map's
 * order. Because the states are read inside this builder, changing either one rebuilds the item
 * list.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.car.dao.EvaluatedCriterion

internal class EvaluationLazyColumnContent(private val activity: V4EvaluationActivity, private val isCriterionExpanded: MutableState<Boolean>, private val categorizedCars:State<Map<String, List<EvaluatedCriterion>>>) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        p1.apply {
            item(null, null, composableLambdaInstance(-808635189, true, EvaluationHeaderItem(activity)))

            // This item gets the same state, so when its setter writes false, the item disappears
            // from the list on the next build.
            if (isCriterionExpanded.value) {
                item(null, null, composableLambdaInstance(310920550, true, SearchCriterionItem(activity,isCriterionExpanded)))
            }

            // An empty map leaves only the header, plus the criterion item if it is shown.
            categorizedCars.value.entries.forEach {
                item(null, null, composableLambdaInstance(1499943917, true, CategoryItem(activity,it)))
            }
        }
    }
}
