package app.ui;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

// Passes each observed value on to the wrapped function.
public final class ValueObserver implements androidx.lifecycle.f0_2
{
    public final int arity;
    public final yf.l_2 lambda;

    public ValueObserver(int _arity, yf.l_2 _lambda)
    {
        arity = _arity;
        lambda = _lambda;
    }

    @Override public final void g(Object obj)
    {
        // Both branches forward obj to lambda the same way, so arity does not change the outcome.
        switch (arity)
        {
        case 0:
            int defaultIndex = EvaluationActivity.DEFAULT_INDEX;
            zf.h_2.e("$tmp0", lambda);
            lambda.M(obj); return;
        default:
            int minTimesBeforeTimeConstraintsApply = SavedCarActivity.DEFAULT_INT;
            zf.h_2.e("$tmp0", lambda);
            lambda.M(obj); return;
        }
    }
}
