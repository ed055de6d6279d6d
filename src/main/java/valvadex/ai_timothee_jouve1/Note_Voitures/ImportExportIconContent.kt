/*
 * Draws the import/export icon turned by the current rotation value, with a localized content
 * description. The vector is built from two path sequences on first use, stored in a static field,
 * and reused on later runs.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.ui.platform.p2_2

import com.google.android.gms.internal.ads.qe0

import g0.h2_2

import k0.z2_2

/**
 * Rotated import/export icon of the button that reverses the comparison.
 */
class ImportExportIconContent(val rotation: z2_2<Float>) : zf.i_2(2),
    yf.p_2<k0.h_2, Int, of.k_2> {

    override fun i0(composer: k0.h_2, changed: Int): of.k_2 {

        // Skips when the inputs are unchanged and the composer allows skipping.
        if (changed and 0xb == 2 && composer.r()) {
            composer.v()
        } else {
            // The icon is built once and cached.
            var icon = androidx.activity.q.D
            if (icon == null) {
                val builder = f1.c_2.a_2("Filled.ImportExport")
                val fill = b1.n0_2(b1.u_2.b)
                // The two point sequences start at (9,3) and (16,17.01), and each is closed by
                // path.i() before the next one starts.
                val path = qe0()
                path.q(9f, 3f)
                path.n(5f, 6.99f)
                path.m(3f)
                path.n(8f, 14f)
                path.m(2f)
                path.n(10f, 6.99f)
                path.m(3f)
                path.n(9f, 3f)
                path.i()
                path.q(16f, 17.01f)
                path.n(16f, 10f)
                path.m(-2f)
                path.v(7.01f)
                path.m(-3f)
                path.n(15f, 21f)
                path.o(4f, -3.99f)
                path.m(-3f)
                path.i()
                f1.c_2.a_2.c(builder, path.y, fill)
                icon = builder.d()
                androidx.activity.q.D = icon
            }
            val contentDescription = gd.b_2.Q(R.string.contentdesc_main_comparison_reverse, composer)
            // rotation.value is read on each run of this content and turned into the modifier
            // through p2_2.G, so the angle follows the latest value.
            h2_2.b(icon, contentDescription, p2_2.G(rotation.value), 0L, composer, 0, 8)
        }
        return of.k_2.a
    }
}
