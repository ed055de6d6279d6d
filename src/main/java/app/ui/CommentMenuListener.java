/*
 * Handles items in a criterion's popup menu on the evaluation screen. For the comment item it
 * builds a dialog whose text field is pre-filled from a shared comment holder. The dialog title
 * carries the criterion's name, and the save button goes to SaveCommentListener. The same
 * Ref.ObjectRef instance is passed from MoreButtonListener through here to the save listener. A
 * saved comment therefore shows up the next time the dialog is opened for that criterion.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;
import valvadex.ai_timothee_jouve1.Note_Voitures.R;

import app.car.dao.Criterion;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CommentMenuListener implements PopupMenu.OnMenuItemClickListener
{
    public final EvaluationActivity activity;
    public final Ref.ObjectRef comment;
    public final Criterion criterion;
    public final SeekBar seekBar;

    public CommentMenuListener(EvaluationActivity _activity,
            Ref.ObjectRef _comment, Criterion _criterion, SeekBar _seekBar)
    {
        activity = _activity;
        comment = _comment;
        criterion = _criterion;
        seekBar = _seekBar;
    }

    // Opens a dialog for editing the criterion's comment.
    @Override
    public final boolean onMenuItemClick(MenuItem it)
    {
        EvaluationActivity activity_ = activity;
        Intrinsics.checkNotNullParameter(activity_, "this$0");
        Ref.ObjectRef comment_ = comment;
        Intrinsics.checkNotNullParameter(comment_, "$comment");
        Criterion criterion_ = criterion;
        Intrinsics.checkNotNullParameter(criterion_, "$criterion");

        // Items other than the comment entry do nothing, yet the method still returns true for
        // them.
        if (it.getItemId() == R.id.menu_comment)
        {
            LayoutInflater inflater = activity_.getLayoutInflater();
            // Inflated with no parent, so the layout gets no parent layout parameters; the dialog
            // hosts it through setView.
            View dialogLayout = inflater.inflate(R.layout.layout_dlg_edittext, null);
            TextInputEditText editText = dialogLayout.findViewById(R.id.tiet_dlg);
            editText.setHint(activity_.getString(R.string.comment_dlg_hint));
            // The holder's element is cast to CharSequence, so it must hold text or null, never
            // another type.
            editText.setText(new SpannableStringBuilder((CharSequence) comment_.element));

            AlertDialog.Builder dialog = new AlertDialog.Builder(activity_);
            // The criterion's name is resolved to display text before it is inserted into the
            // title format string.
            String title = activity_.getString(R.string.comment_dlg_title,
                    FormatUtilsKt.resolveStringOrDefault(activity_, criterion_.name));
            dialog.setTitle(title);
            dialog.setView(dialogLayout);
            // The save listener gets the edit text and the seek bar. It reads the typed text only
            // when the button is pressed, and it uses the seek bar to find the row to update.
            dialog.setPositiveButton(R.string.comment_dlg_save, new SaveCommentListener(comment_, editText, activity_, seekBar));
            dialog.setNegativeButton(R.string.cancel, new EmptyClickListener());
            dialog.show();
        }
        return true;
    }
}
