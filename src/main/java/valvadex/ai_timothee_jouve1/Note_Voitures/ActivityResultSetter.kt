package valvadex.ai_timothee_jouve1.Note_Voitures

import k0.j1_2

/**
 * Stores each received activity result in result, replacing the previous one.
 */
class ActivityResultSetter(
    val result: j1_2<androidx.activity.result.a_2>
) : zf.i_2(1),
    yf.l_2<androidx.activity.result.a_2, of.k_2> {

    override fun M(it: androidx.activity.result.a_2): of.k_2 {
        result.value = it
        return of.k_2.a
    }
}
