/*
 * Stores the picked sort order; NONE restores the unsorted car list, and any other type sorts it.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.SortType

class SortTypeSelectAction(val activity: V4SavedCarsActivity) : Function1<SortType, Unit> {
    override fun invoke(e: SortType) { activity.viewModel.apply { sortOrder = e; if (e != SortType.NONE) sortCars() else sortedCars.clear().let { sortedCars.addAll(cars) } } }
}
