/*
 * A lazy-list item that renders the activity's evaluation header content, and skips its group when
 * no relevant change is flagged.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class EvaluationHeaderItem(private val activity: V4EvaluationActivity) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if (p3 and 0x51 != 16 || !p2.skipping) {
            V4EvaluationActivity.EvaluationContent(activity,p2,8)
            return
        }
        p2.skipToGroupEnd()
    }
}
