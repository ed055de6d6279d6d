package valvadex.ai_timothee_jouve1.Note_Voitures

import k0.j1_2

/**
 * Sets adShown to false on load failure and true once shown; the other callbacks do nothing.
 */
class BannerAdListener(val adShown: j1_2<Boolean>) : z6.b_2() {
    override fun c(loadAdError: z6.h_2) {
        adShown.value = false
        qg.a_2.a("Banner ad failed to load: $loadAdError.")
    }

    override fun A() {}

    override fun b() {}

    override fun f() {}

    override fun e() {
        adShown.value = true
        qg.a_2.a("Banner ad shown.")
    }
}
