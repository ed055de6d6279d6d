/*
 * Lazy list item for one category group. It reads the category from the first rating in the entry
 * and resolves its display name. It then calls savedCarGroup with that name and a composable
 * lambda that wraps SavedCarGroupContent for the same entry.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.CriterionWithCriterionRating

class SavedCarGroupItemContent(val activity: V4SavedCarsActivity,
                               val entry: Map.Entry<String, List<CriterionWithCriterionRating>>
): Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0b01010001) != 0b0010000 || !composer.skipping) {
            // The list must not be empty, since index 0 on an empty list throws
            // IndexOutOfBoundsException.
            val category = entry.value[0].criterion.category
            activity.savedCarGroup(
                category = resolveStringName(activity, category),
                group = composableLambda(composer, 1522175452, true,
                    SavedCarGroupContent(activity, entry)
                ),
                composer,
		        560
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
