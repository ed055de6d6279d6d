/*
 * c stores false in adShown, calls onAdVisibilityChange(false) and logs the error; e does the same
 * with true; A, b and f do nothing.
 */
package app.ui

class BannerAdListener2(val adShown: k0.j1_2<Boolean>, val onAdVisibilityChange: (Boolean) -> Unit) : z6.b_2() {
    override fun A() {}

    override fun b() {}

    override fun c(adError: z6.h_2) {
        adShown.value = false
        onAdVisibilityChange(false)
        qg.a_2.a("Banner ad failed to load: $adError.")
    }

    override fun e() {
        adShown.value = true
        onAdVisibilityChange(true)
        qg.a_2.a("Banner ad shown.")
    }

    override fun f() {}
}
