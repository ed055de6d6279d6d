/*
 * Passes text to s6_2.c unless the flags skip check holds; StringItemRow supplies actionLabel.
 */
package app.ui.compose

import g0.s6_2
import k0.d0_2
import k0.h_2
import y.l1_2

class TitleTextLambda(val text: String, val changed: Int) : Function3<l1_2, h_2, Int, Unit> {
    override fun invoke(rowScope: l1_2, composer: h_2, flags: Int) {
        // flags 16 masks with 0x51 to 16, so composer.r() decides; flags 17 masks to 17 and always
        // builds.
        if ((flags and 0x51) == 16 && composer.r()) {
            composer.v()
        } else {
            d0_2.a
            s6_2.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, changed shr 12 and 0xe, 0,
                    65534)
        }
    }
}
