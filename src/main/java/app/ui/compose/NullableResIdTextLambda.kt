/*
 * Resolves resId via gd.b_2.Q for s6_2.c; the first constructor argument is discarded.
 */
package app.ui.compose

import g0.s6_2
import k0.h_2
import y.l1_2

class NullableResIdTextLambda(unused: Int, val resId: Int?) : Function3<l1_2, h_2, Int, Unit> {
    override fun invoke(rowScope: l1_2, composer: h_2, flags: Int) {
        if ((flags and 0x51) == 16 && composer.r()) {
            composer.v()
        } else {
            // resId!! throws on null; ResIdItemRow builds this lambda only when actionResId is
            // non-null.
            s6_2.c(gd.b_2.Q(resId!!, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0,
                    0, 65534)
        }
    }
}
