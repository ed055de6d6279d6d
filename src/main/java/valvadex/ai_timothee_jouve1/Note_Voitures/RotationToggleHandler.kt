/*
 * Ignores its Float argument, closes the menu, turns the rotation by half a turn and marks a
 * rotation as pending.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState

class RotationToggleHandler(
    val menuOpen: MutableState<Boolean>,
    val rotationPending: MutableState<Boolean>, val rotation: MutableState<Float>
) : (Float) -> Unit {

    override fun invoke(it: Float) {
        menuOpen.value = false
        // The angle keeps growing without wrapping, for example 0 to 180 to 360.
        rotation.value += 180f
        rotationPending.value = true
    }
}
