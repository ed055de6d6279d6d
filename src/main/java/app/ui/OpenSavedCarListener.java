/*
 * A click listener on the compare screen that opens SavedCarActivity for the first compared car;
 * CompareOrSettingsClickListener with kind 0 does the same for the second.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import valvadex.ai_timothee_jouve1.Note_Voitures.CompareActivity;
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

public final class OpenSavedCarListener implements View.OnClickListener {
    public final CompareActivity activity;

    public OpenSavedCarListener(CompareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompareActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, SavedCarActivity.class);
        // Opens the saved car screen with the first car's id passed as the extra "item_id".
        intent.putExtra("item_id", this$0.getFirstCarId());
        // The compare screen is not finished, so pressing back returns to the comparison.
        this$0.startActivity(intent);
    }
}
