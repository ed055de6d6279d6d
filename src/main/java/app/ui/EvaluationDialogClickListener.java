/*
 * Dialog button listener that sends every click to EvaluationActivity.handleBackPressed, whatever
 * the dialog or button index.
 */
package app.ui;

import android.content.DialogInterface;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;

public final class EvaluationDialogClickListener implements DialogInterface.OnClickListener {
    public final EvaluationActivity activity;

    public EvaluationDialogClickListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.handleBackPressed();
    }
}
