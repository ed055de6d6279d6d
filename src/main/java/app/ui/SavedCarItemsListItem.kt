/*
 * Lazy list item content that passes a SavedCarItemContent lambda, built for the activity, to
 * h5.a_2.b.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/** Content of a saved cars list item. */
class SavedCarItemsListItem(
    val activity: V4SavedCarsActivity
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // When the masked flags equal 16 and the composer allows skipping, the item keeps its
        // previous output and nothing is rebuilt.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            h5.a_2.b(
                androidx.appcompat.widget.o_2.A(composer, -1980750020, SavedCarItemContent(activity)),
                composer,
                6)
        }
    }
}
