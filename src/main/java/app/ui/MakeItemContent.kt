/*
 * Supplies a dropdown item's content from the make's name.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.data.Make

/** Text content of a make's dropdown item. */
class MakeItemContent(val make: Make) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(factory: RowScope, composer: Composer, changedFlags: Int) {
        // With the masked flags at 16 and skipping allowed, the text from the previous composition
        // is kept.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only make.make is passed as content; the remaining arguments are zero, null or
            // false.
            g0.s6_2.c(make.make, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534)
        }
    }
}
