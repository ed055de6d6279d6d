/*
 * A three-argument lambda with one shared instance; invoke calls composer.v() when changed and
 * 0x51 equals 16 and composer.r() is true, and otherwise only reads d0_2.a.
 */
package app.ui.compose

import k0.d0_2

import kotlin.jvm.internal.Lambda

import y.l1_2

/**
 * Composable content that emits nothing.
 */
class EmptyContentLambda : Lambda<Unit>(3), Function3<l1_2, k0.h_2, Int, Unit> {

    override fun invoke(scope: l1_2, composer: k0.h_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.r()) {
            composer.v()
        } else {
            // Nothing is emitted here.
            d0_2.a
        }
    }

    companion object {
        @JvmField
        val instance = EmptyContentLambda()
    }
}
