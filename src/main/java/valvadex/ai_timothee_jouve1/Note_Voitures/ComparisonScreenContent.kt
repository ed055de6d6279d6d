/*
 * Emits the comparison screen's outer layout node directly through the composer, using a measure
 * policy from y.n_2.a with y.d_2.c and w0.a_2.a_3.k. It then composes g0.d_2.b, with
 * ComparisonTopBarContent wrapped by o_2.A under key 562821524. The node receives the density,
 * layout direction and view configuration read with composer.H.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.r2_2

import com.google.android.gms.internal.ads.j8_2

/**
 * Contenu de l'écran de comparaison
 * Colonne contenant la barre supérieure (ComparisonTopBarContent)
 */
class ComparisonScreenContent(private val activity: V4ComparisonActivity):((k0.h_2, Int)->Unit) {
    override fun invoke(composer:k0.h_2, intValue:Int) {
        if ((intValue and 11) == 2 && composer.r()) { composer.v() } else {
            composer.e(-483455358)
            val modifier_1= w0.h_2.a_2.x
            val measurePolicy = y.n_2.a(y.d_2.c, w0.a_2.a_3.k, composer)
            composer.e(-1323940314)
            val density = composer.H(a1_2.e_4) as j2.b_2
            val layoutDirection = composer.H(a1_2.k_3) as j2.j_2
            val viewConfiguration = composer.H(a1_2.o_3) as r2_2
            val constructor = r1.f.a_2.b_4
            val materialized = androidx.activity.q.E(modifier_1)
            // Node creation and the top bar run only when composer.t() is a k0.d_2; otherwise
            // p2_2.v() is called instead.
            if (composer.t() !is k0.d_2) { p2_2.v() }
            else { composer.q()
                if (composer.l()) { composer.G(constructor) } else { composer.x() }
                composer.s()
                // Each value is set with gd.b_2.P against its own r1.f.a_2 key.
                gd.b_2.P(composer, measurePolicy, r1.f.a_2.e_4)
                gd.b_2.P(composer, density, r1.f.a_2.d_4)
                gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)
                materialized.I(e0.k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer), composer, 0)
                composer.e(2058660585) ; composer.e(-1163856341) ; g0.d_2.b(null, 0L, 0L, 0.0F, null,
                    androidx.appcompat.widget.o_2.A(composer, 562821524, ComparisonTopBarContent(activity)),  composer, 196608, 31)
                j8_2.d(composer)
            }
        }
    }
}
