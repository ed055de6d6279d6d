package app.ui;

import android.content.DialogInterface;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;

public final class EvaluationDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = EvaluationActivity.DEFAULT_INDEX;
    }
}
