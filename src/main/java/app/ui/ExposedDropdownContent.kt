/*
 * Builds the model dropdown body: for each name in the current models list it emits one item whose
 * click runs a ClearQueryAction with that name and whose label is a DropdownItemContent.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import androidx.compose.ui.platform.h2_2

class ExposedDropdownContent(val models: k0.z2_2<List<String>>, val activity: V4EvaluationActivity,
                             val focusManager: h2_2?, val keyboardController: z0.i_2, val expandedState: k0.j1_2<Boolean>) : Function3<y.p_2, k0.h_2, Int, Any> {
    override fun invoke(it: y.p_2, c: k0.h_2, changed: Int): Any {
        if ((changed and 0x51) != 16 || !c.r()) {
            // An empty models list emits no items at all.
            models.value.forEach { g0.a_2.a(ClearQueryAction(activity, it, focusManager, keyboardController, expandedState), null, false, null, null, androidx.appcompat.widget.o_2.A(c, 653884258, DropdownItemContent(it)), c, 196608, 30) }
        } else
            c.v()
        return Unit
    }
}
