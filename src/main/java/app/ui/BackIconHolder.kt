/*
 * Holds one backIcon value, created on first use; its lambda passes ga.u0_2.k() and the
 * navigation-back description string to g0.h2_2.b.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R

object BackIconHolder {
    val backIcon: r0.a_2 = androidx.appcompat.widget.o_2.B(-371452880, object : ((k0.h_2, Int) -> Unit) {
        override fun invoke(p1: k0.h_2, p2: Int) {
            // p2 of 2 or 6 masks to 2 here, while 3 stays 3.
            if ((p2 and 11) == 2 && p1.r()) {
                p1.v()
            } else {
                val k = ga.u0_2.k()
                val resId = gd.b_2.Q(R.string.contentdesc_navigation_back, p1)
                g0.h2_2.b(k, resId, null, b1.u_2.f, p1, 3072, 4)
            }
        }
    }, false)
}
