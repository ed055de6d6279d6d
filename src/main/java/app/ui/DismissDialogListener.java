package app.ui;

import android.content.DialogInterface;

import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = SavedCarActivity.DEFAULT_INT;
    }
}
