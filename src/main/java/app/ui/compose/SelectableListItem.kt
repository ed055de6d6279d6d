/*
 * Builds the entry of items at index for the list set up by LazyListBuilder. Items for which
 * isHeaderItem is true produce nothing. Every other item gets a row whose tap runs
 * SelectItemAction, so onSelect receives the item before onClick fires. The row carries an e3_2.a
 * element fed by isChecked(item), followed by the labelOf(item) string in a colour chosen by
 * i8.a_2.D(composer).
 */
package app.ui.compose

import `androidx.compose.ui.platform`.`o1_2$a`
import androidx.activity.q
import androidx.appcompat.widget.o_2
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.r2_2
import androidx.fragment.app.o0_2
import b1.u_2
import com.google.android.gms.internal.ads.j8_2
import e0.k0_2
import g0.e3_2
import g0.q3_2
import g0.r3_2
import g0.s6_2
import g0.v6_2
import g0.w6_2
import k0.h_2
import y.j1_2
import y.q1_2

class SelectableListItem(val items: List<Any?>, val isHeaderItem: (Any?) -> Boolean, val labelOf: (Any?) -> String, val onSelect: (Any?) -> Unit, val onClick: () -> Unit, val isChecked: (Any?) -> Boolean) : Function4<z.f, Int, h_2, Int, Unit> {
    override fun invoke(scope: z.f, index: Int, composer: h_2, changed: Int) {
        // A 4 or 2 from composer.F(scope) is added only when changed has no bits in 0xe; a 32 or
        // 16 from composer.i(index) is added only when changed has no bits in 0x70.
        val dirty = if ((changed and 0xe) == 0) (if (composer.F(scope)) 4 else 2) or changed else changed
        // Example: changed 0x80 with both checks false gives 0x92, which masks with 0x2db to 146,
        // so composer.r() decides; with F(scope) true the value is 0x94, which masks to 144, and
        // the entry is built.
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.i(index)) 32 else 16) else dirty) and 0x2db) == 146 && composer.r()) {
            composer.v()
        } else {
            // items.get throws IndexOutOfBoundsException when index falls outside items.
            val item = items.get(index)
            // A header item skips every call below, including the composer.e calls.
            if (!isHeaderItem(item)) {
                val label = labelOf(item)
                val modifier = w0.h_2.a_2.x
                val fullWidth = q1_2.f(modifier)
                val spacing = 4f
                val paddedModifier = o0_2.D(fullWidth, 0f, spacing, 0f, spacing, 5)
                val shapesLocal = r3_2.a_5
                val clippedModifier = o_2.w(paddedModifier, (composer.H(shapesLocal) as q3_2).a)
                val role = v1.h_2(3)
                val selectAction = SelectItemAction(item, onClick, onSelect)
                // selectAction reaches the row only through c0.b_2, with true and role 3; e3_2.a
                // below receives null as its second argument.
                val selectableModifier = w0.g_2.a(clippedModifier, `o1_2$a`.y, c0.b_2(true, role, selectAction))
                val verticalAlignment = w0.a_2.a_3.i
                composer.e(693286680)
                val rowPolicy = j1_2.a(y.d_2.a, verticalAlignment, composer)
                composer.e(-1323940314)
                val density = composer.H(a1_2.e_4) as j2.b_2
                val layoutDirection = composer.H(a1_2.k_3) as j2.j_2
                val viewConfiguration = composer.H(a1_2.o_3) as r2_2
                val nodeFactory = r1.f.a_2.b_4
                val rowContent = q.E(selectableModifier)
                if (composer.t() !is k0.d_2) {
                    p2_2.v()
                }
                composer.q()
                if (composer.l()) {
                    composer.G(nodeFactory)
                } else {
                    composer.x()
                }
                composer.s()
                gd.b_2.P(composer, rowPolicy, r1.f.a_2.e_4)
                gd.b_2.P(composer, density, r1.f.a_2.d_4)
                gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)
                androidx.activity.e_2.k(0, rowContent, k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer), composer, 2058660585, -678309503)
                val checked = isChecked(item)
                val gap = 8f
                e3_2.a(checked, null, o0_2.D(modifier, spacing, 0f, gap, 0f, 10), false, null, null, composer, 432, 56)
                val labelStyle = (composer.H(w6_2.a_5) as v6_2).i
                // Text colour follows the dark theme setting
                val textColor = if (i8.a_2.D(composer)) u_2.f else u_2.b
                // textModifier clips with the same shapesLocal value as the row, so both follow
                // one shape.
                val textModifier = q1_2.f(o_2.w(modifier, (composer.H(shapesLocal) as q3_2).a))
                val textPadding = 12f
                s6_2.c(label, o0_2.C(textModifier, gap, textPadding, gap, textPadding), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        labelStyle, composer, 0, 0, 32760)
                j8_2.d(composer)
            }
        }
    }
}
