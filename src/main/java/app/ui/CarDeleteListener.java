/*
 * Handles the confirm button of a car deletion dialog. For each checked position it starts a
 * background delete by car id through the activity's view model, removes that row from the
 * adapter's list at once and refreshes the list. After the loop it finishes the activity when no
 * rows remain, then ends the action mode. The list removal does not wait for the background delete
 * to complete.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.widget.BaseAdapter;

import valvadex.ai_timothee_jouve1.Note_Voitures.CarsListActivity;

import app.car.dao.CarViewModel;
import app.car.dao.DeleteCarDataCoroutine;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CarDeleteListener implements DialogInterface.OnClickListener
{
    public final CarsListActivity activity;
    public final SparseBooleanArray selectedItems;
    public final ActionMode actionMode;

    public CarDeleteListener(CarsListActivity _activity,
            SparseBooleanArray _selectedItems,
            ActionMode _actionMode)
    {
        activity = _activity;
        selectedItems = _selectedItems;
        actionMode = _actionMode;
    }

    // Deletes the selected cars, then closes the list once it is empty.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        CarsListActivity _this = activity;
        Intrinsics.checkNotNullParameter(_this, "this$0");
        SparseBooleanArray _selectedItems = selectedItems;
        Intrinsics.checkNotNullParameter(_selectedItems, "$selectedItems");

        // Walks the selection from its last key down to its first. Keys are list positions in
        // ascending order, so removing higher positions first keeps lower ones valid. With
        // positions 1 and 3 checked, row 3 goes first; removing row 1 first would shift the old
        // row 3 to index 2.
        for (int i = _selectedItems.size()-1; -1 < i; i--)
        {
            // Entries with a false value are skipped, so positions that were checked and then
            // unchecked are left alone.
            if (_selectedItems.valueAt(i))
            {
                int position = _selectedItems.keyAt(i);
                CarsListAdapter adapter = _this.adapter;
                if (adapter == null) {Intrinsics.throwUninitializedPropertyAccessException("adapter"); throw null;}
                CarsListRowData data = adapter.getCarsList().get(position);
                Intrinsics.checkNotNullExpressionValue(data, "carsList[position]");
                // The id is read before the row is removed, so the coroutine deletes by id
                // whatever later happens to the list.
                long carID = data.getId();
                CarViewModel viewModel = _this.viewModel.getValue();
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new DeleteCarDataCoroutine(viewModel, carID).invoke(continuation));
                CarsListAdapter adapter2 = _this.adapter;
                if (adapter2 == null) {Intrinsics.throwUninitializedPropertyAccessException("adapter"); throw null;}
                // Removes by object rather than by index, so the row found above is the one that
                // leaves the list.
                adapter2.getCarsList().remove(data);
                adapter2.notifyDataSetChanged();

                BaseAdapter adapter3 = _this.adapter;
                if (adapter3 == null) {Intrinsics.throwUninitializedPropertyAccessException("adapter"); throw null;}
                adapter3.notifyDataSetChanged();
            }
        }

        // Runs once, after every removal. An empty adapter finishes the activity, and the action
        // mode is still ended afterwards.
        CarsListAdapter adapter = _this.adapter;
        if (adapter == null) {Intrinsics.throwUninitializedPropertyAccessException("adapter"); throw null;}
        if (adapter.getCount() == 0) {_this.finish();}

        ActionMode _actionMode = actionMode;
        // actionMode must be non-null here; otherwise the check throws before the action mode is
        // finished.
        Intrinsics.checkNotNull(_actionMode);
        _actionMode.finish();
    }
}
