/*
 * Installs tap handling on one car list row. A long press toggles that car's selection, and a tap
 * either selects the car by id or toggles its selection. Every press is also mirrored into the
 * interaction source as press and release events. detectTapGestures drives the three nested
 * handlers, and each handler keeps the activity and car item it was built with.
 */
package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.car.dao.CarWithCriteria
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class CarsListRowEffect(private val activity: V4SavedCarsActivity, private val carItem: CarWithCriteria, private val interactionSource: MutableInteractionSource) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        // One updater is built per invocation and reused for every press the detector reports on
        // this row.
        val pressHandler = CarRateUpdater(interactionSource)
        pointerInputScope.detectTapGestures(
            onLongPress = CarsListRowRefresh(activity, carItem),
            onPress = { offset -> pressHandler(this, offset) },
            onTap = CarsListRowClick(activity, carItem)
        )
    }
    /**
     * Long-press handler; the press offset is ignored and only the car item matters.
     */
    class CarsListRowRefresh(private val activity: V4SavedCarsActivity, private val carItem: CarWithCriteria) : (Offset) -> Unit {
        override fun invoke(offset: Offset) {
            activity.toggleCarSelection(carItem)
        }
    }
    class CarRateUpdater(private val interactionSource: MutableInteractionSource) {
        // Emits a press interaction and releases it once the finger is lifted or the press is cancelled
        suspend operator fun invoke(pressGestureScope: PressGestureScope, offset: Offset) {
            val press = PressInteraction.Press(offset)
            interactionSource.emit(press)
            pressGestureScope.tryAwaitRelease()
            interactionSource.emit(PressInteraction.Release(press))
        }
    }
    class CarsListRowClick(private val activity: V4SavedCarsActivity, private val carItem: CarWithCriteria) : (Offset) -> Unit {
        override fun invoke(offset: Offset) {
            // An empty filteredCars list means the tap selects the car by its id through the view
            // model. Otherwise the tap toggles selection, the same as a long press.
            if (activity.viewModel.filteredCars.isEmpty()) {
                activity.viewModel.selectCar(carItem.car.id)
            } else {
                activity.toggleCarSelection(carItem)
            }
        }
    }
}
