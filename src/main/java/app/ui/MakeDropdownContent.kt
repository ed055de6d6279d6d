/*
 * Emits one entry per make. Each entry gets a SelectMakeAction as its click handler and a
 * MakeItemContent lambda as its content, and all entries share filter, activity and menuExpanded.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.data.Make

/**
 * Dropdown menu content listing the vehicle makes; selecting one fills in the make field.
 */
class MakeDropdownContent(
    val makes: State<List<Make>>,
    val filter: z0.w_2,
    val activity: V4EvaluationActivity,
    val menuExpanded: MutableState<Boolean>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(hostScope: ColumnScope, composer: Composer, changedFlags: Int) {
        // When the masked change flags equal 16 and the composer allows skipping, the group is
        // skipped and the entries from the last composition stay.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading makes.value here ties the entries to that state: an empty list yields no
            // entries, and a new list rebuilds them.
            for (make in makes.value) {
                g0.a_2.a(
                    SelectMakeAction(filter, activity, make, menuExpanded), null, false, null, null,
                    androidx.appcompat.widget.o_2.A(composer, 1942732331, MakeItemContent(make)),
                    composer, 196608, 30)
            }
        }
    }
}
