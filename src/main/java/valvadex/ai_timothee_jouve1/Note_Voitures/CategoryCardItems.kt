/*
 * Draws the body of one category card by rendering each evaluated criterion of the category entry
 * in list order. CategoryItem passes it in as the card's content.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.car.dao.EvaluatedCriterion

internal class CategoryCardItems(private val activity: V4EvaluationActivity, private val categoryEntry: Map.Entry<String, List<EvaluatedCriterion>>) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // The body runs unless the change flags report no relevant change and the composer is
        // skipping, in which case the whole group is skipped.
        if (p3 and 0x51 != 16 || !p2.skipping) {
            // The integer passed on is the change-flag argument that the callee expects.
            categoryEntry.value.forEach { V4EvaluationActivity.EvaluationList(activity, it, p2, 72) }
            return
        }
        p2.skipToGroupEnd()
    }
}
