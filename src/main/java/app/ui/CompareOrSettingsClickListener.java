/*
 * One click listener class serves two screens, and kind selects which. Kind 0 treats target as a
 * CompareActivity and opens SavedCarActivity for that activity's second car. Any other kind treats
 * target as a SettingsFragment and restarts the app through FormatUtilsKt.restartApp with the
 * fragment's context. The caller must pair kind with a target of the matching type, or the cast
 * fails with ClassCastException on click.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import valvadex.ai_timothee_jouve1.Note_Voitures.CompareActivity;
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

public final class CompareOrSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CompareOrSettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CompareActivity this$0 = (CompareActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = new Intent(this$0, SavedCarActivity.class);
                // The second car's id; OpenSavedCarListener sends the first car's.
                intent.putExtra("item_id", this$0.getSecondCarId());
                this$0.startActivity(intent);
                break;
            }
            default: {
                SettingsFragment this$0 = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click arriving after detach fails before any restart.
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                FormatUtilsKt.restartApp(requireContext);
                break;
            }
        }
    }
}
