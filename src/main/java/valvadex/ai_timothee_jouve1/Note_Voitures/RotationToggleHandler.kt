package valvadex.ai_timothee_jouve1.Note_Voitures

import k0.j1_2

class RotationToggleHandler(
    val menuOpen: j1_2<Boolean>,
    val rotationPending: j1_2<Boolean>, val rotation: j1_2<Float>
) : zf.i_2(1),
    yf.l_2<Float, of.k_2> {

    override fun M(it: Float): of.k_2 {
        menuOpen.value = false
        // Ignores its argument. Each call adds 180f without wrapping: 0f, 180f, 360f.
        rotation.value += 180f
        rotationPending.value = true
        return of.k_2.a
    }
}
