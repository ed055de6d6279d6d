/*
 * Builds a padded block from string resource ids, each resolved through gd.b_2.Q. A first layout
 * holds the title and, when subtitleResId is non-null, a subtitle. A second layout holds an action
 * wired to onPrimary, present only when actionResId is non-null, and an action wired to
 * onSecondary, present in every case. The second layout reuses the locals, the node factory and
 * the setter values read for the first.
 */
package app.ui.compose

import androidx.activity.q
import androidx.appcompat.widget.o_2
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.r2_2
import androidx.fragment.app.o0_2
import e0.k0_2
import g0.s6_2
import g0.v6_2
import g0.w6_2
import k0.h_2
import k0.l2_2
import y.j1_2
import y.q1_2

class ResIdItemRow(val titleResId: Int, val changed: Int, val subtitleResId: Int?, val actionResId: Int?, val onPrimary: () -> Unit, val onSecondary: () -> Unit, val secondaryResId: Int) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, flags: Int) {
        // 0xb keeps bits 0, 1 and 3: flags 2 masks to 2 and lets composer.r() decide, while an odd
        // flags value can never equal 2 and always builds.
        if ((flags and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            val modifier = w0.h_2.a_2.x
            val fullWidth = q1_2.f(modifier)
            val verticalPadding = 20f
            val horizontalPadding = 24f
            val paddedModifier = o0_2.C(fullWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // Column with title and optional subtitle
            composer.e(-483455358)
            val columnPolicy = y.n_2.a(y.d_2.c, w0.a_2.a_3.k, composer)
            composer.e(-1323940314)
            val densityLocal = a1_2.e_4
            val density = composer.H(densityLocal) as j2.b_2
            val layoutDirectionLocal = a1_2.k_3
            val layoutDirection = composer.H(layoutDirectionLocal) as j2.j_2
            val viewConfigurationLocal = a1_2.o_3
            val viewConfiguration = composer.H(viewConfigurationLocal) as r2_2
            val nodeFactory = r1.f.a_2.b_4
            val columnContent = q.E(paddedModifier)
            if (composer.t() !is k0.d_2) {
                p2_2.v()
            }
            composer.q()
            // composer.l() chooses between composer.G(nodeFactory) and composer.x(); both paths
            // continue into composer.s() and the setters.
            if (composer.l()) {
                composer.G(nodeFactory)
            } else {
                composer.x()
            }
            composer.s()
            val setPolicy = r1.f.a_2.e_4
            // Setters run in a fixed order: policy, density, layout direction, then view
            // configuration through k0_2.f; the row layout repeats this order with its own values.
            gd.b_2.P(composer, columnPolicy, setPolicy)
            val setDensity = r1.f.a_2.d_4
            gd.b_2.P(composer, density, setDensity)
            val setLayoutDirection = r1.f.a_2.f_3
            gd.b_2.P(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = r1.f.a_2.g
            androidx.activity.e_2.k(0, columnContent, k0_2.f(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585, -1163856341)
            // Title and subtitle pass the constant flag 48 rather than bits of changed, unlike
            // StringItemRow.
            val title = gd.b_2.Q(titleResId, composer)
            val titleStyle = (composer.H(w6_2.a_5) as v6_2).f
            val gap = 8f
            s6_2.c(title, o0_2.D(modifier, 0f, 0f, 0f, gap, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, titleStyle, composer, 48, 0, 32764)
            // composer.e(899534078) and composer.C() bracket the subtitle check, so both run
            // whether or not subtitleResId is null.
            composer.e(899534078)
            if (subtitleResId != null) {
                s6_2.c(gd.b_2.Q(subtitleResId, composer), o0_2.D(modifier, 0f, gap, 0f, 16f, 5), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532)
            }
            composer.C()
            // Row with the two buttons
            val rowArrangement = y.d_2.b
            val rowModifier = q1_2.f(modifier)
            composer.e(693286680)
            val rowPolicy = j1_2.a(rowArrangement, w0.a_2.a_3.h, composer)
            composer.e(-1323940314)
            val rowDensity = composer.H(densityLocal) as j2.b_2
            val rowLayoutDirection = composer.H(layoutDirectionLocal) as j2.j_2
            val rowViewConfiguration = composer.H(viewConfigurationLocal) as r2_2
            val rowContent = q.E(rowModifier)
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
            gd.b_2.P(composer, rowPolicy, setPolicy)
            gd.b_2.P(composer, rowDensity, setDensity)
            gd.b_2.P(composer, rowLayoutDirection, setLayoutDirection)
            gd.b_2.P(composer, rowViewConfiguration, setViewConfiguration)
            // composer.h() is called only in the row, before its content; the column instead
            // passed its view configuration through k0_2.f.
            composer.h()
            androidx.activity.e_2.k(0, rowContent, l2_2(composer), composer, 2058660585, -678309503)
            composer.e(851295620)
            // composer.e(851295620) above and composer.C() below run whether or not actionResId is
            // null.
            if (actionResId != null) {
                // changed 0x10000 shr 15 is 2, which 0xe keeps, and or-ing 0x30000030 yields
                // 0x30000032.
                g0.l_2.b(onPrimary, o0_2.D(modifier, 0f, 0f, 4f, 0f, 11), null, o_2.A(composer, 420826073, NullableResIdTextLambda(changed, actionResId)), composer,
                        changed shr 15 and 0xe or 0x30000030, 508)
            }
            composer.C()
            // changed 0x400 shr 9 is 2, so the unconditional secondary action gets flag
            // 0x30000032.
            g0.l_2.b(onSecondary, o0_2.D(modifier, 4f, 0f, 0f, 0f, 14), null, o_2.A(composer, -33117122, ResIdTextLambda(secondaryResId, changed)), composer,
                    changed shr 9 and 0xe or 0x30000030, 508)
            // The trailing eight composer.C() and two composer.D() calls follow a fixed order; any
            // e, q or s call added above needs its counterpart here in the matching position.
            composer.C()
            composer.C()
            composer.D()
            composer.C()
            composer.C()
            composer.C()
            composer.C()
            composer.D()
            composer.C()
            composer.C()
        }
    }
}
