/*
 * Lays out a column whose spacing comes from the screen width, shows the title as text in a
 * typography style read from the composer, and then runs the content lambda inside that column.
 * invoke opens groups on the composer, emits a layout node, sets three keyed values on it and
 * passes a fourth through a helper call. After content has run, it closes the groups.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity

/** Composable lambda — renders the title in a column, followed by the body [content]. */
class EvaluationTitleLambda(
    val changedFlags: Int,
    val activity: V4EvaluationActivity,
    val title: String,
    val content: (y.p_2, k0.h_2, Int) -> Unit
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        // When changed masked with 0xB equals 2 and composer.r() is true, the method returns after
        // composer.v() and emits nothing.
        if ((changed and 0xB) == 2 && composer.r()) {
            composer.v()
            return
        }
        // pickByScreenWidth chooses 12 or 8 from the activity configuration, and the result sets
        // the gap used by the arrangement.
        val spacing = pickByScreenWidth(activity.configuration, 12, 8)
        val arrangement = y.d_2.h_2(spacing)

        val horizontalAlignment = w0.a_2.a_3.l
        composer.e(-483455358)

        val modifier = w0.h_2.a_2.x
        val measurePolicy = y.n_2.a(arrangement, horizontalAlignment, composer)
        composer.e(-1323940314)

        val layoutDirection = composer.H(
            androidx.compose.ui.platform.a1_2.e_4
        ) as j2.b_2

        val viewConfiguration = composer.H(
            androidx.compose.ui.platform.a1_2.k_3
        ) as j2.j_2

        val platformConfiguration = composer.H(
            androidx.compose.ui.platform.a1_2.o_3
        ) as androidx.compose.ui.platform.r2_2

        val factory = r1.f.a_2.b_4
        val componentTree = androidx.activity.q.E(modifier)

        // The layout node can only be emitted into a compatible applier.
        if (composer.t() !is k0.d_2) {
            androidx.compose.ui.platform.p2_2.v()
        }
        composer.q()
        // If composer.l() is true, the node is created from factory through G; otherwise
        // composer.x() runs instead.
        if (composer.l()) {
            composer.G(factory)
        } else {
            composer.x()
        }
        composer.s()
        // Each P call pairs one value with a key from r1.f.a_2, and measurePolicy carries the
        // arrangement and alignment chosen above.
        gd.b_2.P(composer, measurePolicy, r1.f.a_2.e_4)
        gd.b_2.P(composer, layoutDirection, r1.f.a_2.d_4)
        gd.b_2.P(composer, viewConfiguration, r1.f.a_2.f_3)
        androidx.activity.e_2.k(
            0,
            componentTree,
            e0.k0_2.f(
                composer,
                platformConfiguration,
                r1.f.a_2.g,
                composer
            ),
            composer,
            2058660585,
            -1163856341
        )
        val paddingValues = y.q.a
        val typography = composer.H(g0.w6_2.a_5) as g0.v6_2
        // Only bits 1 to 3 of changedFlags reach the text call; for example 0x1F and 0xE gives
        // 0xE.
        g0.s6_2.c(
            title,
            null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, null, typography.f, composer,
            changedFlags and 0xE, 0, 0x7FFE
        )
        // This keeps bits 4 to 6 of changedFlags and ORs in 6; for example 0x35 becomes 0x30, then
        // 0x36.
        val contentFlags = changedFlags and 0x70 or 6
        content(paddingValues, composer, contentFlags)
        // The closing calls run after content, so whatever content emits falls inside the groups
        // opened above.
        composer.C()
        composer.C()
        composer.D()
        composer.C()
        composer.C()
    }
}
