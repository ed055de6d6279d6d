/*
 * Composes the informational entry placed last in the comparison list: an icon followed by the
 * compare_missing_criteria_info text. The layout node is assembled directly through the composer,
 * using a measure policy from j1_2.a and the density, layout direction and view configuration read
 * with composer.H. Its padding combines the activity's horizontal padding with values chosen by
 * screen width. The icon vector is built once and kept in ga.u0_2.Q for later compositions.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.r2_2

import com.google.android.gms.internal.ads.j8_2
import com.google.android.gms.internal.ads.qe0

import g0.h2_2
import g0.s6_2
import g0.v6_2
import g0.w6_2

import ui.pickByScreenWidth

import y.j1_2
import y.m1_2

class ComparisonMissingCriteriaInfo(private val activity:V4ComparisonActivity):((z.f,k0.h_2,Int)->Unit) {
    override fun invoke(itemScope:z.f,composer:k0.h_2,intValue:Int) {
        if ((intValue and 81) == 16 && composer.r()) { composer.v() } else {
            val verticalAlignment=w0.a_2.a_3.i
            val arrangementStart=y.d_2.f
            val modifier=w0.h_2.a_2.x
            val horizontalPadding=activity.horizontalPadding
            val configuration=activity.configuration
            // The activity's horizontal padding is passed twice. The other two values depend on
            // screen width through pickByScreenWidth: 8 or 4, and 16 or 8.
            val paddedModifier=androidx.fragment.app.o0_2.C(modifier, horizontalPadding,
                                    configuration.pickByScreenWidth(8, 4), horizontalPadding,

                                     configuration.pickByScreenWidth(16, 8))
            val modifier_1=paddedModifier
            composer.e(693286680)
            val measurePolicy=j1_2.a(arrangementStart, verticalAlignment, composer)
            composer.e(-1323940314)
            val density = composer.H(a1_2.e_4) as j2.b_2
            val layoutDirection = composer.H(
                a1_2.k_3
             ) as j2.j_2
            val viewConfiguration = composer.H(
                a1_2.o_3
             ) as r2_2
            val constructor = r1.f.a_2.b_4
            val materialized = androidx.activity.q.E(modifier_1)
            // Node creation and all child content run only when composer.t() is a k0.d_2;
            // otherwise only p2_2.v() is called.
            if (composer.t() !is k0.d_2) { p2_2.v() }
                else { composer.q()
                    if (composer.l()) { composer.G(constructor) } else { composer.x() }
                    composer.s()
                gd.b_2.P(composer, measurePolicy, r1.f.a_2.e_4)
                gd.b_2.P(composer, density, r1.f.a_2.d_4)
                gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)
                    androidx.activity.e_2.k(0, materialized, e0.k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer),
                        composer, 2058660585, -678309503)
                    val rowScopeInstance= m1_2.a
                    val icon=ga.u0_2.Q
                    // Icône "Filled.Info" construite une seule fois puis mise en cache
                    val imageVector= icon?: run {
                        val builder = f1.c_2.a_2("Filled.Info")
                        val fillType = f1.m_2.a
                        val fill = b1.n0_2(b1.u_2.b)
                        val pathBuilder=qe0()
                        // The path data is three groups of calls, each ended by pathBuilder.i(),
                        // all added under one fill taken from b1.u_2.b.
                        pathBuilder.q(12F, 2F)
                        pathBuilder.j(6.48F, 2F, 2F, 6.48F, 2F, 12F)
                        pathBuilder.s(4.48F, 10F, 10F, 10F)
                        pathBuilder.s(10F, -4.48F, 10F, -10F)
                        pathBuilder.r(17.52F, 2F, 12F, 2F)
                        pathBuilder.i();
                        pathBuilder.q(13F, 17F)
                        pathBuilder.m(-2F)
                        pathBuilder.v(-6F)
                        pathBuilder.m(2F)
                        pathBuilder.v(6F)
                        pathBuilder.i();
                        pathBuilder.q(13F, 9F)
                        pathBuilder.m(-2F)
                        pathBuilder.n(11F, 7F)
                        pathBuilder.m(2F)
                        pathBuilder.v(2F)
                        pathBuilder.i();
                        f1.c_2.a_2.c(builder, pathBuilder.y, fill);
                        val result = builder.d()
                        ga.u0_2.Q = result
                        result
                    }
                    // Icon and text use the same i8.a_2.D(composer) test, taking b1.u_2.e when it
                    // returns true and b1.u_2.c otherwise, so their colors always match.
                    val iconC = if (i8.a_2.D(composer)) b1.u_2.e else b1.u_2.c
                    // The icon and the text pass 0.15 and 0.85 to rowScopeInstance.a with the
                    // unpadded modifier; the two shares add up to 1.
                    h2_2.b(imageVector, null, rowScopeInstance.a(modifier, 0.15F, true),
                     iconC, composer, 48,
                    0)
                    val s=gd.b_2.Q(R.string.compare_missing_criteria_info, composer)
                    // The field l of the v6_2 read from w6_2.a_5 is handed to s6_2.c alongside the
                    // text.
                    val onSurfaceVariant=(composer.H(
                        w6_2.a_5
                     ) as v6_2).l
                    val iconD= if (i8.a_2.D(composer)) b1.u_2.e else b1.u_2.c
                    s6_2.c(s, rowScopeInstance.a(modifier,
                        0.85F, true), iconD,
                        0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, null,
                        onSurfaceVariant, composer,0, 0, 32760
                    )
                    j8_2.d(composer)
                }
        }
    }
}
