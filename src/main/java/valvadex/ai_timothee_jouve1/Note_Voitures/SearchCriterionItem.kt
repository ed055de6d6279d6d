/*
 * A lazy-list item that shows the evaluation banner ad and gives it a setter for the
 * criterion-expanded state. The setter is remembered so recompositions reuse it.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class SearchCriterionItem(private val activity: V4EvaluationActivity, private val criterionState:MutableState<Boolean>) : Function3<LazyItemScope, Composer, Int, Unit>{
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if (p3 and 0x51!=16 || !p2.skipping) {
            // Remembered setter, recreated only when the state changes
            p2.startReplaceableGroup(1157296644)
            val changed = p2.changed(criterionState)
            var setter = p2.rememberedValue()
            // Composer.Empty marks the first composition; a changed state object also forces a new
            // setter that targets it.
            if (changed || setter === Composer.Empty) {
                setter = BooleanStateSetter(criterionState)
                p2.updateRememberedValue(setter)
            }
            p2.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            V4EvaluationActivity.BannerAd(activity, setter as Function1<Boolean, Unit>, p2, 64)
            return
        }
        p2.skipToGroupEnd()
    }
}
