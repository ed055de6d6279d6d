/*
 * A dialog button listener that finishes the activity it holds. Kind 0 casts it to CompareActivity
 * and any other kind to SavedCarActivity, so an activity of the wrong type for its kind fails with
 * ClassCastException on click.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import valvadex.ai_timothee_jouve1.Note_Voitures.CompareActivity;
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

public final class DialogFinishListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public DialogFinishListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                CompareActivity this$0 = (CompareActivity) activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
            default: {
                SavedCarActivity this$0 = (SavedCarActivity) activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                break;
            }
        }
    }
}
