/*
 * Composable content that lays out the title above the subtitle in a column padded by the
 * activity's contentPadding. When it is not skipped, it builds the column's measure policy and
 * reads density, layout direction and view configuration from the composer. It then sets up the
 * node and emits two text calls, both styled from the same typography value. The final j8_2.d call
 * comes after both texts, and both paths return of.k_2.a.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.r2_2

import com.google.android.gms.internal.ads.j8_2

import g0.s6_2
import g0.v6_2
import g0.w6_2

import y.q1_2

/**
 * Column content showing a title and, below it, a subtitle.
 */
class CarSummaryContent(
    val changedFlags: Int, val activity: V4MainActivity,
    val title: String, val subtitle: String
) : zf.i_2(2), yf.p_2<k0.h_2, Int, of.k_2> {

    override fun i0(composer: k0.h_2, changed: Int): of.k_2 {
        // Skips when the inputs are unchanged and the composer allows skipping.
        if (changed and 0xb == 2 && composer.r()) {
            composer.v()
        } else {
            val modifierCompanion = w0.h_2.a_2.x
            // The column modifier is built from the activity's contentPadding, so changing that
            // padding moves both texts.
            val columnModifier = q1_2.f(androidx.fragment.app.o0_2.z(modifierCompanion, activity.contentPadding))
            val horizontalAlignment = w0.a_2.a_3.l
            composer.e(-483455358)
            val measurePolicy = y.n_2.a(y.d_2.c, horizontalAlignment, composer)
            composer.e(-1323940314)
            // These three values are read here and handed later to the P calls and to the k0_2.f
            // call, so these reads must stay before those calls.
            val density = composer.H(a1_2.e_4) as j2.b_2
            val layoutDirection = composer.H(a1_2.k_3) as j2.j_2
            val viewConfiguration = composer.H(a1_2.o_3) as r2_2
            val nodeFactory = r1.f.a_2.b_4
            val skippableContent = androidx.activity.q.E(columnModifier)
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
            gd.b_2.P(composer, measurePolicy, r1.f.a_2.e_4)
            gd.b_2.P(composer, density, r1.f.a_2.d_4)
            gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)
            androidx.activity.e_2.k(
                0, skippableContent, e0.k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer), composer,
                2058660585, -1163856341
            )
            val typographyLocal = w6_2.a_5
            val titleStyle = (composer.H(typographyLocal) as v6_2).g
            // The same 8f spacing goes into the title's modifier once and into the subtitle's
            // modifier twice, as its second and fourth values.
            val spacing = 8f
            val titleModifier = androidx.fragment.app.o0_2.D(modifierCompanion, 0f, spacing, 0f, 0f, 13)
            val textAlign = i2.h_2(3)

            // The flag argument keeps the bits of changedFlags masked by 0xe and adds 0x30. For
            // example, changedFlags 0x32 gives 0x2 or 0x30 = 0x32.
            s6_2.c(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, null,
                titleStyle, composer, changedFlags and 0xe or 0x30, 0, 32252
            )

            val subtitleStyle = (composer.H(typographyLocal) as v6_2).j
            val subtitleColor = if (i8.a_2.D(composer)) b1.u_2.d else b1.u_2.c

            // Here changedFlags is first shifted right by three, so the next bit group is used.
            // For example, 0x32 shr 3 = 6, and 0xe = 6, or 0x30 = 0x36.
            s6_2.c(
                subtitle, androidx.fragment.app.o0_2.D(modifierCompanion, 0f, spacing, 0f, spacing, 5),
                subtitleColor, 0L, null, null, null, 0L, null, i2.h_2(3), 0L, 0, false, 0, null,
                subtitleStyle, composer, changedFlags shr 3 and 0xe or 0x30, 0, 32248
            )
            j8_2.d(composer)
        }
        return of.k_2.a
    }
}
