/*
 * Lays out a row for a V4EvaluationActivity whenever the row is invoked with a composer and change
 * flags. On the non-skipped path it computes a modifier with an 8f argument and obtains a measure
 * policy from y.j1_2.a. It reads three values from the composer, then either creates a node
 * through composer.G or calls composer.x(). It writes the policy and values with gd.b_2.P and
 * places a new EvaluationRowContent through k2.c_2.a. The composer calls run in one fixed sequence
 * that ends with j8_2.d, and the integer arguments to composer.e are constants.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

class EvaluationScreen(private val activity: V4EvaluationActivity) : (k0.h_2, Int) -> Unit {

    override fun invoke(composer: k0.h_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            val modifier = androidx.fragment.app.o0_2.z(
                y.q1_2.f(bb.a_2.C(w0.h_2.a_2.x)),
                8f
            )
            val horizontalArrangement = y.d_2.e

            // Row layout hosting the evaluation content
            composer.e(693286680)
            val measurePolicy = y.j1_2.a(horizontalArrangement, w0.a_2.a_3.h, composer)
            composer.e(-1323940314)
            val density = composer.H(androidx.compose.ui.platform.a1_2.e_4) as j2.b_2
            val layoutDirection = composer.H(androidx.compose.ui.platform.a1_2.k_3) as j2.j_2
            val viewConfiguration = composer.H(androidx.compose.ui.platform.a1_2.o_3) as androidx.compose.ui.platform.r2_2
            val nodeFactory = r1.f.a_2.b_4
            val skippableContent = androidx.activity.q.E(modifier)
            // Whenever composer.t() is not a k0.d_2, p2_2.v() is called before the node is set up.
            if (composer.t() !is k0.d_2) {
                androidx.compose.ui.platform.p2_2.v()
            }
            composer.q()
            // composer.l() chooses the branch: when it is true, the node factory is handed to
            // composer.G; otherwise composer.x() is called.
            if (composer.l()) {
                composer.G(nodeFactory)
            } else {
                composer.x()
            }
            composer.s()
            // Each gd.b_2.P call pairs one value with a different r1.f.a_2 field: the measure
            // policy goes with e_4, density with d_4 and layout direction with f_3.
            gd.b_2.P(composer, measurePolicy, r1.f.a_2.e_4)
            gd.b_2.P(composer, density, r1.f.a_2.d_4)
            gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)
            skippableContent.I(e0.k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer), composer, 0)
            composer.e(2058660585)
            composer.e(-678309503)
            // A new EvaluationRowContent wrapping the same activity is created each time this
            // branch runs.
            k2.c_2.a(EvaluationRowContent(activity), null, null, composer, 0, 6)
            com.google.android.gms.internal.ads.j8_2.d(composer)
        }
    }
}
