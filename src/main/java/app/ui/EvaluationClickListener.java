package app.ui;

import android.view.View;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;

public final class EvaluationClickListener implements View.OnClickListener {
    public final EvaluationActivity activity;

    public EvaluationClickListener(EvaluationActivity evaluationActivity) {
        this.activity = evaluationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EvaluationActivity evaluationActivity = this.activity;
        evaluationActivity.saveCar();
    }
}
