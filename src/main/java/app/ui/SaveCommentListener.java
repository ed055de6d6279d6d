package app.ui;

import android.content.DialogInterface;
import android.widget.SeekBar;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public final class SaveCommentListener implements DialogInterface.OnClickListener
{
    public final zf.v_2 comment;
    public final TextInputEditText editText;
    public final EvaluationActivity activity;
    public final SeekBar seekBar;

    public SaveCommentListener(zf.v_2 _comment,
            TextInputEditText _editText, EvaluationActivity _activity, SeekBar _seekBar)
    {
        comment = _comment;
        editText = _editText;
        activity = _activity;
        seekBar = _seekBar;
    }

    @Override
    public final void onClick(DialogInterface dialog, int __)
    {
        zf.v_2 comment_ = comment;
        int defaultIndex = EvaluationActivity.DEFAULT_INDEX;
        zf.h_2.e("$comment", comment_);
        EvaluationActivity activity_ = activity;
        zf.h_2.e("this$0", activity_);

        // String.valueOf gives "null" if getText() returns null.
        comment_.x = String.valueOf(editText.getText());
        ArrayList<EvaluationActivity.CriterionWithReview> cwrs = activity_.criterionRows;

        // Finds the row holding this seek bar, -1 if there is none.
        int idx0 = -1;
        int position = 0;
        for (EvaluationActivity.CriterionWithReview data : cwrs)
        {
            if (zf.h_2.a(data.seekBar, seekBar))
            {
                idx0 = position;
                break;
            }
            position++;
        }

        // The seek bar must belong to a row of criterionRows. Otherwise idx0 stays -1 and get
        // throws IndexOutOfBoundsException.
        EvaluationActivity.CriterionWithReview cwr = cwrs.get(idx0);
        String comment_str = (String) comment_.x;
        cwr.getClass();
        zf.h_2.e("<set-?>", comment_str);
        cwr.comment = comment_str;

        // Flags the evaluation as changed, as VisibilityToggleListener does.
        activity_.isSaving = true;
    }
}
