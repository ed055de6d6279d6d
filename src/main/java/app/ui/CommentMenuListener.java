package app.ui;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertController;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;
import valvadex.ai_timothee_jouve1.Note_Voitures.R;

import app.car.dao.Criterion;

import com.google.android.material.textfield.TextInputEditText;

public final class CommentMenuListener implements PopupMenu.OnMenuItemClickListener
{
    public final EvaluationActivity activity;
    public final zf.v_2 comment;
    public final Criterion criterion;
    public final SeekBar seekBar;

    public CommentMenuListener(EvaluationActivity _activity,
            zf.v_2 _comment, Criterion _criterion, SeekBar _seekBar)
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
        int defaultIndex = EvaluationActivity.DEFAULT_INDEX;
        EvaluationActivity activity_ = activity;
        zf.h_2.e("this$0", activity_);
        zf.v_2 comment_ = comment;
        zf.h_2.e("$comment", comment_);
        Criterion criterion_ = criterion;
        zf.h_2.e("$criterion", criterion_);

        // Only the comment item opens a dialog, yet true is returned for every item. Any click
        // counts as consumed.
        if (it.getItemId() == R.id.menu_comment)
        {
            LayoutInflater inflater = activity_.getLayoutInflater();
            // Inflated without a parent because the dialog supplies the container. The XML root's
            // layout params are therefore not applied.
            View dialogLayout = inflater.inflate(R.layout.layout_dlg_edittext, null);
            TextInputEditText editText = (TextInputEditText) dialogLayout.findViewById(R.id.tiet_dlg);
            editText.setHint(activity_.getString(R.string.comment_dlg_hint));
            editText.setText(new SpannableStringBuilder((CharSequence) comment_.x));

            androidx.appcompat.app.d_2.a_2 dialog = new androidx.appcompat.app.d_2.a_2(activity_);
            // The title carries the criterion's name from resolveStringOrDefault.
            String title = activity_.getString(R.string.comment_dlg_title,
                    CriterionStrings.resolveStringOrDefault(activity_, criterion_.name));
            AlertController.b_2 params = dialog.a;
            params.d = title;
            params.p = dialogLayout;
            // Save receives the same holder and seek bar, so it updates the row owning this seek
            // bar.
            dialog.d(R.string.comment_dlg_save, new SaveCommentListener(comment_, editText, activity_, seekBar));
            dialog.c(R.string.cancel, new CancelClickListener());
            dialog.f();
        }
        return true;
    }
}
