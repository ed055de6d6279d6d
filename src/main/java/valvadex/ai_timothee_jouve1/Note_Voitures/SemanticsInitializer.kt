/*
 * Sets the semantics property v1.r_2.h_4 to of.k_2.a on each receiver it is given. It holds no
 * state, so one shared instance serves every caller.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

class SemanticsInitializer : zf.i_2(1),
    yf.l_2<v1.x_2, of.k_2> {

    override fun M(it: v1.x_2): of.k_2 {
        it.e(v1.r_2.h_4, of.k_2.a)
        return of.k_2.a
    }

    companion object {
        /**
         * Shared [SemanticsInitializer] instance.
         */
        @JvmField
        val instance = SemanticsInitializer()
    }
}
