/*
 * Composable body of the saved cars screen. Unless the composer allows skipping, it emits a row
 * node step by step, then hosts an Android view built by SavedCarsViewFactory for the activity
 * inside that row.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class SavedCarsContent(val activity: V4SavedCarsActivity) : Function2<k0.h_2, Int, Any> {
    override fun invoke(c: k0.h_2, changed: Int): Any {
        if ((changed and 0xB) == 2 && c.r())
            c.v()
        else {
            // Row layout node holding the saved cars view
            val modifier = androidx.fragment.app.o0_2.z(y.q1_2.f(bb.a_2.C(w0.h_2.a_2.x)), 8)
            val horizontalArrangement = y.d_2.e
            c.e(693286680)
            val measurePolicy = y.j1_2.a(horizontalArrangement, w0.a_2.a_3.h, c)
            c.e(-1323940314)
            // These three values are read from the composer here and written onto the new node
            // further down.
            val density = c.H(androidx.compose.ui.platform.a1_2.e_4) as j2.b_2
            val layoutDirection = c.H(androidx.compose.ui.platform.a1_2.k_3) as j2.j_2
            val viewConfiguration = c.H(androidx.compose.ui.platform.a1_2.o_3) as androidx.compose.ui.platform.r2_2
            val constructor = r1.f.a_2.b_4
            val skippableContent = androidx.activity.q.E(modifier)
            if (c.t() !is k0.d_2) {
                androidx.compose.ui.platform.p2_2.v()
            }
            c.q()
            // The node is built from constructor when c.l() holds; otherwise the present one is
            // reused.
            if (c.l()) {
                c.G(constructor)
            } else {
                c.x()
            }
            c.s()
            gd.b_2.P(c, measurePolicy, r1.f.a_2.e_4)
            gd.b_2.P(c, density, r1.f.a_2.d_4)
            gd.b_2.P(c, layoutDirection, r1.f.a_2.f_3)
            skippableContent.I(e0.k0_2.f(c, viewConfiguration, r1.f.a_2.g, c), c, 0)
            c.e(2058660585)
            c.e(-678309503)
            // The saved cars list itself is the view from SavedCarsViewFactory.
            k2.c_2.a(SavedCarsViewFactory(activity), null, null, c, 0, 6)
            com.google.android.gms.internal.ads.j8_2.d(c)
        }
        return Unit
    }
}
