/*
 * One lazy-list item per category. It shows a titled card whose heading is the resolved display
 * name of the category key and whose content comes from CategoryCardItems.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.ui.resolveStringName
import app.car.dao.EvaluatedCriterion

internal class CategoryItem(private val activity: V4EvaluationActivity, private val categoryEntry: Map.Entry<String, List<EvaluatedCriterion>>) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if (p3 and 0x51 != 16 || !p2.skipping) {
            // Wrapping the content in composableLambda with a fixed key lets the same lambda
            // instance be reused across recompositions of this item, rather than being rebuilt
            // each time.
            V4EvaluationActivity.Title(
                activity,
                activity.resolveStringName(categoryEntry.key),
                composableLambda(p2, -191966215, true, CategoryCardItems(activity, categoryEntry)),
                p2,
                560
            )
            return
        }
        p2.skipToGroupEnd()
    }
}
