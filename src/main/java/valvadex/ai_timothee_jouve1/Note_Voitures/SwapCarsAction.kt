/*
 * The second step of the reverse item in V4MainActivity.showComparison, run right after
 * RotationToggleHandler. All four states belong to that composable. After the swap, the two car
 * buttons recompose, and the states handed to OpenComparisonAction hold the traded cars.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState
import app.car.dao.CarWithCriteria

/**
 * Action class for the comparison menu's reverse item: it closes the menu, keeps the rotation
 * pending and swaps the first and second car states.
 *
 * This class receives references to the menu's open state and the pending rotation flag,
 * as well as mutable states representing two car objects.
 *
 * When invoked, it swaps the content of the two [CarWithCriteria] references,
 * closes the menu and marks the rotation as pending.
 */
class SwapCarsAction(
    private val menuOpen: MutableState<Boolean>,
    private val rotationPending: MutableState<Boolean>,
    private val firstCar: MutableState<CarWithCriteria>,
    private val secondCar: MutableState<CarWithCriteria>
) : () -> Unit {
    /**
     * Closes the menu, marks the rotation as pending and swaps the first and second car states.
     *
     * This method performs the following actions:
     * - Closes the menu by setting [menuOpen] to `false`.
     * - Marks the rotation as pending by setting [rotationPending] to `true`.
     * - Swaps the values held by [firstCar] and [secondCar].
     */
    override fun invoke() {
        // The flags change before the swap, so the menu is closed when the cars trade places.
        menuOpen.value = false
        // The reverse item is enabled only while rotationPending is false, and the angle
        // animation's finishedListener resets it, so a second swap waits until the icon has
        // finished turning.
        rotationPending.value = true
        // The temporary holds the first value. Assigning secondCar into firstCar first would
        // otherwise lose it and leave both sides equal.
        val firstTemp = firstCar.value
        // Example: first holds car 5 and second holds car 8; afterwards first holds 8 and second
        // holds 5.
        firstCar.value = secondCar.value
        secondCar.value = firstTemp
    }
}
