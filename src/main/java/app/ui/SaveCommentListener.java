/*
 * Saves an edited criterion comment when the dialog's save button is pressed. The typed text is
 * written into the shared comment holder. The row in the activity's criterionRows whose seek bar
 * is this listener's seek bar then gets the same text as its comment, and the activity is flagged
 * as changed so the edit counts as unsaved work.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.SeekBar;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SaveCommentListener implements DialogInterface.OnClickListener
{
    public final Ref.ObjectRef comment;
    public final TextInputEditText editText;
    public final EvaluationActivity activity;
    public final SeekBar seekBar;

    public SaveCommentListener(Ref.ObjectRef _comment,
            TextInputEditText _editText, EvaluationActivity _activity, SeekBar _seekBar)
    {
        comment = _comment;
        editText = _editText;
        activity = _activity;
        seekBar = _seekBar;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        Ref.ObjectRef comment_ = comment;
        Intrinsics.checkNotNullParameter(comment_, "$comment");
        EvaluationActivity activity_ = activity;
        Intrinsics.checkNotNullParameter(activity_, "this$0");

        // String.valueOf turns a null Editable into the text "null" rather than null. The holder
        // is updated before the row lookup, so it keeps the new text even if the lookup throws.
        comment_.element = String.valueOf(editText.getText());
        ArrayList<EvaluationActivity.CriterionWithReview> rows = activity_.criterionRows;

        // Finds the row holding this seek bar, -1 if there is none.
        int rowIndex = -1;
        int position = 0;
        for (EvaluationActivity.CriterionWithReview data : rows)
        {
            // Rows are compared through Intrinsics.areEqual, which uses equals; the first matching
            // row wins.
            if (Intrinsics.areEqual(data.seekbar, seekBar))
            {
                rowIndex = position;
                break;
            }
            position++;
        }

        // The seek bar must belong to a row of criterionRows. Otherwise rowIndex stays -1 and get
        // throws IndexOutOfBoundsException.
        EvaluationActivity.CriterionWithReview row = rows.get(rowIndex);
        String commentText = (String) comment_.element;
        row.getClass();
        Intrinsics.checkNotNullParameter(commentText, "<set-?>");
        // The comment must not be null, which holds here because String.valueOf never returns
        // null.
        row.comment = commentText;

        // Set only after the row is updated, so a failed lookup leaves the flag as it was.
        activity_.hasChanges = true;
    }
}
