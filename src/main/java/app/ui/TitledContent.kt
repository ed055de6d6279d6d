/*
 * Shows title as a text element and then runs content, both inside one node built from a fill
 * modifier and the y.d_2.c and w0.a_2.a_3.k values. The title's modifier adds
 * Dimens.scaled(configuration, 8, 4) through androidx.fragment.app.o0_2.D and TitleSemantics
 * through i8.a_2.I. Its style is the f field read under g0.w6_2.a_5. changedFlags is split between
 * the two children.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class TitledContent(
    val changedFlags: Int,
    val activity: V4SavedCarsActivity,
    val title: String,
    val content: (k0.h_2, Int) -> Unit
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        // changed and 11 keeps bits 0, 1 and 3, so 2 or 6 give 2 and 3 gives 3; only the 2 case
        // with composer.r() true leads to composer.v().
        if ((changed and 11) == 2 && composer.r()) {
            composer.v()
        } else {
            val companionModifier = w0.h_2.a_2.x
            val columnModifier = y.q1_2.f(companionModifier)
            composer.e(-483455358)
            val heightAffectingModifier2 = y.n_2.a(y.d_2.c, w0.a_2.a_3.k, composer)
            composer.e(-1323940314)
            val density = composer.H(androidx.compose.ui.platform.a1_2.e_4) as j2.b_2
            val layoutDirection = composer.H(androidx.compose.ui.platform.a1_2.k_3) as j2.j_2
            val viewConfiguration = composer.H(androidx.compose.ui.platform.a1_2.o_3) as androidx.compose.ui.platform.r2_2
            val measureBlock = r1.f.a_2.b_4
            val materializedModifier = androidx.activity.q.E(columnModifier)
            if (composer.t() !is k0.d_2) {
                androidx.compose.ui.platform.p2_2.v()
            }
            composer.q()
            if (composer.l()) {
                composer.G(measureBlock)
            } else {
                composer.x()
            }
            composer.s()
            gd.b_2.P(composer, heightAffectingModifier2, r1.f.a_2.e_4)
            gd.b_2.P(composer, density, r1.f.a_2.d_4)
            gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)
            androidx.activity.e_2.k(
                0, materializedModifier, e0.k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer), composer, 2058660585, -1163856341
            )
            val textStyle = (composer.H(g0.w6_2.a_5) as g0.v6_2).f
            val fillModifier = y.q1_2.f(companionModifier)
            val configuration = activity.configuration
            // 7 has bits 0 to 2 set, matching the three zero arguments; only the fourth value is
            // computed.
            val heightAffectingModifier = androidx.fragment.app.o0_2.D(
                fillModifier, 0.0F, 0.0F, 0.0F, Dimens.scaled(configuration, 8, 4), 7
            )
            val onClick = TitleSemantics
            val modifier = i8.a_2.I(heightAffectingModifier, false, onClick)
            val lineHeight = i2.h_2(3)
            // changedFlags and 0xe keeps bits 1 to 3 for the title: 22 (binary 10110) gives 6.
            g0.s6_2.c(
                title, modifier, 0L, 0L, null, null, null, 0L, null, lineHeight, 0L, 2, false, 0, null, textStyle, composer, changedFlags and 0xe, 48, 30204
            )
            // content gets the next bits: 22 shr 3 is 2, and 2 and 0xe is 2.
            content.invoke(composer, changedFlags shr 3 and 0xe)
            composer.C()
            composer.C()
            composer.D()
            composer.C()
            composer.C()
        }
    }
}
