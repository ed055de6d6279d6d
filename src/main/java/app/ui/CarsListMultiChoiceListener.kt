/*
 * Runs the contextual action mode for selecting and deleting several cars. The adapter's
 * checkedPositions holds the selection and is updated on each check change, while the mode title
 * shows the list view's checked count. The delete action opens a confirmation dialog whose delete
 * button hands that same array and the mode to CarDeleteListener. Ending the mode clears both the
 * list view's choices and the array.
 */
package app.ui

import android.app.AlertDialog
import android.util.SparseBooleanArray
import android.view.Menu
import android.view.MenuItem
import android.widget.AbsListView
import valvadex.ai_timothee_jouve1.Note_Voitures.CarsListActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.R

class CarsListMultiChoiceListener(val activity: CarsListActivity) :
	AbsListView.MultiChoiceModeListener {
	/**
	 * Listener of the car deletion processing
	 */
	override fun onItemCheckedStateChanged(mode: android.view.ActionMode?, position: Int, id: Long, checked: Boolean) = Unit.run {
		// The count comes from the list view itself, so the title is right even when the adapter's
		// array is out of step.
		val numChecked = activity.carsListView.getCheckedItemCount()
		mode!!.title = activity.getResources().getQuantityString(
			R.plurals.saved_list_delete_appbar_title,
			numChecked,
			numChecked
		)
		val checkedPositions = activity.adapter.checkedPositions
		// The new state is the flip of the adapter's own record, not the checked argument. For
		// example, position 3 not yet stored reads false, becomes true and is put; if it is
		// stored, it is deleted. Only checked positions stay in the array, so its size() is the
		// selection count.
		val isNowChecked = !checkedPositions.get(position)
		if (isNowChecked)
			checkedPositions.put(position, isNowChecked)
		else
			checkedPositions.delete(position)
		activity.adapter.notifyDataSetChanged()
		// With a null convertView the adapter builds a view for this position, and that view is
		// marked activated to match checked.
		activity.adapter.getView(position, null, activity.carsListView)
			.setActivated(checked)
	}

	override fun onActionItemClicked(
        mode: android.view.ActionMode?,
        item: MenuItem?,
    ): Boolean {
		when (item?.getItemId()) {
			R.id.nav_list_delete -> {
				return@onActionItemClicked run {
					val alertDialog = AlertDialog.Builder(
						activity
					)
					// Because the array holds only checked positions, size() gives the number of
					// cars to delete for both plural lookups below.
					val checkedPositions: SparseBooleanArray = activity.adapter.checkedPositions
					alertDialog.setTitle(
						activity.getResources().getQuantityString(
							R.plurals.saved_list_delete_dlg_title,
							checkedPositions.size(), checkedPositions.size()
						)
					)
					// The message plural gets only the quantity and no format arguments.
					alertDialog.setMessage(
						activity.getResources().getQuantityString(
							R.plurals.saved_list_delete_dlg_message,
							checkedPositions.size()
						)
					)
					alertDialog.setCancelable(true)
					alertDialog.setPositiveButton(
						R.string.delete_car_dlg_btn_delete,
						CarDeleteListener(activity, checkedPositions, mode)
					)
					alertDialog.setNegativeButton(
						R.string.cancel,
						DismissListener(0)
					)
					alertDialog.show()
					true
				}

			}
			else -> return@onActionItemClicked false
		}
	}

	override fun onCreateActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
		activity.menuInflater.inflate(R.menu.saved_list_delete, menu)
		return true
	}

	/**
	 * Returning false reports that the menu did not need updating.
	 */
	override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: Menu?) = false
	override fun onDestroyActionMode(mode: android.view.ActionMode?) {
		// Clears the list view's choices and the adapter's positions when the mode ends, so the
		// next selection starts with nothing checked.
		activity.carsListView.clearChoices()
		activity.adapter.checkedPositions.clear()
	}
}
