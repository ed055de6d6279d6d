/*
 * Builds one padded layout node that holds an optional title, an optional subtitle and a lazy list
 * whose item content is an ItemListContent made from the stored items and five callbacks. invoke
 * either calls composer.v(), or reads three values through composer.H, calls composer.G or
 * composer.x depending on composer.l(), stores the measure policy and two of those values, and
 * then emits the children in order. Each text call gets its own bits of changedFlags, and the list
 * call gets listState.
 */
package app.ui.compose

import androidx.activity.q
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.r2_2

import com.google.android.gms.internal.ads.j8_2

import e0.k0_2

import g0.s6_2
import g0.v6_2
import g0.w6_2

import kotlin.jvm.internal.Lambda

import y.d2_2
import y.q1_2

import z.o0_2

/**
 * Composable content showing an optional title and subtitle above a lazy list of items.
 */
class TitledItemContent(
    @JvmField val title: String?,
    @JvmField val changedFlags: Int,
    @JvmField val subtitle: String?,
    @JvmField val listState: o0_2,
    @JvmField val items: List<Any?>,
    @JvmField val onItemChecked: (Any?) -> Boolean,
    @JvmField val labelOf: (Any?) -> String,
    @JvmField val onItemSelected: (Any?) -> Unit,
    @JvmField val onAction: () -> Unit,
    @JvmField val isEnabled: (Any?) -> Boolean,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k0.h_2
        // composer.v() is called only when changedArg and 0xb equals 2 and composer.r() is true:
        // changedArg 2 gives 2, while 3 gives 3, so 3 always takes the else branch.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            val modifier = w0.h_2.a_2.x
            val filledModifier = q1_2.f(modifier)
            val vertical = 20f
            val horizontal = 24f
            // After the filled modifier, the padding call gets 24 as its second and fourth
            // arguments and 20 as its third and fifth.
            val paddedModifier = androidx.fragment.app.o0_2.C(filledModifier, horizontal, vertical, horizontal, vertical)
            composer.e(-483455358)
            val measurePolicy = y.n_2.a(y.d_2.c, w0.a_2.a_3.k, composer)
            composer.e(-1323940314)
            val density = composer.H(a1_2.e_4) as j2.b_2
            val layoutDirection = composer.H(a1_2.k_3) as j2.j_2
            val viewConfiguration = composer.H(a1_2.o_3) as r2_2
            val nodeFactory = r1.f.a_2.b_4
            val layoutContent = q.E(paddedModifier)
            // If composer.t() is not a k0.d_2, p2_2.v() is called and a NullPointerException is
            // thrown, so nothing below runs.
            if (composer.t() !is k0.d_2) {
                p2_2.v()
                throw NullPointerException()
            }
            composer.q()
            // composer.l() selects between composer.G(nodeFactory) and composer.x(), and
            // composer.s() follows either way.
            if (composer.l()) {
                composer.G(nodeFactory)
            } else {
                composer.x()
            }
            composer.s()
            // The measurePolicy, density and layoutDirection values are passed to gd.b_2.P in this
            // order, each with its own r1.f.a_2 key.
            gd.b_2.P(composer, measurePolicy, r1.f.a_2.e_4)
            gd.b_2.P(composer, density, r1.f.a_2.d_4)
            gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)
            androidx.activity.e_2.k(0, layoutContent, k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer), composer, 2058660585, -1163856341)
            // Each composer.e before a text block is matched by a composer.C() after it, even when
            // the string is null, so the calls pair up the same way on every pass.
            composer.e(-1004411958)
            val title = this.title
            val changedFlags = this.changedFlags
            if (title != null) {
                val titleStyle = (composer.H(w6_2.a_5) as v6_2).f
                // The flags passed are changedFlags masked by 0xe and combined with 0x30, so
                // changedFlags 6 passes 0x36.
                s6_2.c(
                    title, androidx.fragment.app.o0_2.D(modifier, 0f, 0f, 0f, 8f, 7), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, titleStyle, composer, changedFlags and 0xe or 0x30, 0, 32764
                )
            }
            composer.C()
            composer.e(-1004411689)
            val subtitle = this.subtitle
            if (subtitle != null) {
                // The subtitle style is field j of the same v6_2 object whose field f styles the
                // title.
                val subtitleStyle = (composer.H(w6_2.a_5) as v6_2).j
                // Here changedFlags is shifted right by 3 first: for 0x18 the shift gives 3, the
                // mask gives 2, and 0x32 is passed.
                s6_2.c(
                    subtitle, androidx.fragment.app.o0_2.D(modifier, 0f, 0f, 0f, 8f, 7), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, subtitleStyle, composer, changedFlags shr 3 and 0xe or 0x30, 0, 32764
                )
            }
            composer.C()
            val alignment = w0.a_2.a_3.i
            // Because alignment is compared with itself, heightModifier is q1_2.d on every pass.
            val heightModifier: d2_2 = if (alignment == alignment) {
                q1_2.d
            } else if (alignment == w0.a_2.a_3.h) {
                q1_2.e
            } else {
                q1_2.a(alignment, false)
            }
            modifier.P(heightModifier)
            // The list's modifier comes from i8.a_2.I applied to heightModifier, and each call
            // builds a fresh ItemListContent from the same items and callbacks.
            z.e_2.a(
                i8.a_2.I(heightModifier, false, c0.a_2.y), listState, null, false, null, null, null, false,
                ItemListContent(items, onItemChecked, labelOf, onItemSelected, onAction, isEnabled), composer, 0, 252
            )
            j8_2.d(composer)
        }
        // Unit is returned from both branches.
        return Unit
    }
}
