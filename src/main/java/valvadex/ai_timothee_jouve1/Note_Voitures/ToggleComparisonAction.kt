package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState
import app.car.dao.CarWithCriteria

/**
 * Action class for leaving comparison mode for the main mode,
 * while swapping the left and right car states.
 *
 * This class receives references to the visibility state of comparison and main modes,
 * as well as mutable states representing two car objects.
 *
 * When invoked, it swaps the content of the two [CarWithCriteria] references,
 * hides the comparison view and shows the main view.
 */
class ToggleComparisonAction(
    private val comparisonVisible: MutableState<Boolean>,
    private val mainVisible: MutableState<Boolean>,
    private val leftCar: MutableState<CarWithCriteria>,
    private val rightCar: MutableState<CarWithCriteria>
) : () -> Unit {
    /**
     * Switches from comparison mode to main mode, and swaps the left and right car states.
     *
     * This method performs the following actions:
     * - Hides the comparison view by setting [comparisonVisible] to `false`.
     * - Shows the main view by setting [mainVisible] to `true`.
     * - Swaps the values held by [leftCar] and [rightCar].
     */
    override fun invoke() {
        // The visibility flags change before the swap, so both views are never shown at once.
        comparisonVisible.value = false
        mainVisible.value = true
        // The temporary holds the left value. Assigning rightCar into leftCar first would
        // otherwise lose it and leave both sides equal.
        val leftTemp = leftCar.value
        leftCar.value = rightCar.value
        rightCar.value = leftTemp
    }
}
