/*
 * Turns a loaded list of cars with criteria into list rows, each holding the car's id, model, make
 * and average mark. It puts the new adapter on both the activity and its list view, then turns on
 * modal multi-select and attaches the item click and multi-choice listeners.
 */
package app.ui

import android.widget.AbsListView
import valvadex.ai_timothee_jouve1.Note_Voitures.CarsListActivity
import app.car.dao.CarWithCriteria

class CarsListLoader(val activity: CarsListActivity) :
	Function1<List<CarWithCriteria>, Unit> {

	override operator fun invoke(cars: List<CarWithCriteria>) = Unit.run {
		// The adapter is stored on the activity as well, because the multi-choice listener reads
		// activity.adapter to track and clear checked positions.
		activity.adapter =
			CarsListAdapter(activity, ArrayList(cars.map {
				CarsListRowData(
					id = it.car.id,
					model = it.car.model,
					make = it.car.make,
					globalMark = computeAverageMark(activity, it))
			}))
		activity.carsListView.adapter = activity.adapter
		activity.carsListView.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE_MODAL
		activity.carsListView.setOnItemClickListener(CarItemClickListener(activity))
		activity.carsListView.setMultiChoiceModeListener(CarsListMultiChoiceListener(activity))
	}
}
