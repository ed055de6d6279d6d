/*
 * Forwards a click to the EvaluationActivity's saveCar, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;

public final class SaveCarClickListener implements View.OnClickListener {
    public final EvaluationActivity activity;

    public SaveCarClickListener(EvaluationActivity evaluationActivity) {
        this.activity = evaluationActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.saveCar();
    }
}
