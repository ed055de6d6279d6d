/*
 * Top bar content composed within a y.l1_2 scope. It shows a g2_2.a element wired to
 * ComparisonBackAction with BackIconHolder.backIcon, then the comparison_title string in s6_2.c,
 * colored with field f of the v6_2 read from w6_2.a_5.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import g0.g2_2
import g0.s6_2
import g0.v6_2
import g0.w6_2
import app.ui.BackIconHolder
import y.l1_2

class ComparisonTopBarContent(private val activity: V4ComparisonActivity):((l1_2, k0.h_2, Int)->Unit) {
    override fun invoke(rowScope:l1_2, composer:k0.h_2, intValue:Int) {
        if ((intValue and 81) == 16 && composer.r()) { composer.v() } else {
            // A new ComparisonBackAction is created on every composition that is not skipped.
            val onBackClick = ComparisonBackAction(activity)
            val selected =BackIconHolder.backIcon
            g2_2.a(onBackClick,  null,false,  null, selected, composer,24576, 14)
            val comparison_title_str=gd.b_2.Q(R.string.comparison_title, composer)
            val onPrimary=(composer.H(w6_2.a_5) as v6_2).f
            s6_2.c(comparison_title_str, null, b1.u_2.f, 0L,
                null,
                null, null, 0L,
                null, null, 0L,
                0, false, 0,
                null, onPrimary, composer,384,
                0, 32762
            )
        }
    }
}
