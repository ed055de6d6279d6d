/*
 * Opens SavedCarActivity when a row of the list in CarsListActivity is tapped, and passes the
 * adapter's row id along as an extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import valvadex.ai_timothee_jouve1.Note_Voitures.CarsListActivity;
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

public final class CarItemClickListener implements AdapterView.OnItemClickListener {
    public final CarsListActivity activity;

    public CarItemClickListener(CarsListActivity carsListActivity) {
        this.activity = carsListActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CarsListActivity carsListActivity = this.activity;
        // The activity serves both as the Context of the explicit Intent and as the component that
        // starts it.
        Intent intent = new Intent(carsListActivity, SavedCarActivity.class);
        // Passes the row id, not the position, as a long under "item_id".
        intent.putExtra("item_id", id);
        carsListActivity.startActivity(intent);
    }
}
