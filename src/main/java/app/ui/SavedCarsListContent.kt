/*
 * Builds the saved cars lazy list from fixed header and list items, an optional banner, one item
 * per rated criterion category of the selected car, a date item and an optional trailing item.
 * Items appear in the order of the calls below.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.CarWithCriteria

// LazyColumn content for the saved cars list
class SavedCarsListContent(
    val activity: V4SavedCarsActivity,
    val searchResults: CarWithCriteria,
    val showBanner: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val carName = searchResults
        val act = activity
        p1.item(
            null,
            null,
            androidx.appcompat.widget.o_2.B(-1472266694, SavedCarsItemLambda(act, carName), true)
        )
        p1.item(
            null,
            null,
            androidx.appcompat.widget.o_2.B(-233300125, SavedCarItemsListItem(act), true)
        )
        // The banner item is added only while showBanner is true, and the banner content gets the
        // same state.
        if (showBanner.value) {
            p1.item(
                null,
                null,
                androidx.appcompat.widget.o_2.B(791700415, SavedCarsListComposable(act, showBanner), true)
            )
        }
        // With no selected car, grouped is empty and no category items appear; ratings -1.0 and
        // 3.0 in category A plus 4.0 in B give two items.
        val selectedCar = activity.viewModel.getSelectedCar()
        // Rated criteria only, grouped by category
        val grouped = selectedCar?.criterionRatings
            ?.filterNot { it.criterionRating.rating == -1.0 }
            ?.groupBy { it.criterion.category }
            ?: emptyMap()

        grouped.forEach {
            p1.item(
                null,
                null,
                androidx.appcompat.widget.o_2.B(-1903430696, SavedCarGroupItemContent(act, it), true)
            )
        }

        p1.item(
            null,
            null,
            androidx.appcompat.widget.o_2.B(-1201261054, SavedCarDateContent(act), true)
        )
        if (UiFlags.showTrailingItem) {
            p1.item(null, null, CarScreenComposables.secondItem)
        }
    }
}
