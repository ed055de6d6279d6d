/*
 * Opens a criterion's popup menu on the evaluation screen. The menu is anchored to the criterion's
 * button, inflated from evaluation_more_popup, and its item clicks go to a CommentMenuListener.
 * That listener receives the same activity, shared comment holder, criterion and seek bar given to
 * this one.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;
import valvadex.ai_timothee_jouve1.Note_Voitures.R;

import app.car.dao.Criterion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MoreButtonListener implements View.OnClickListener
{
    public final EvaluationActivity activity;
    public final ImageButton button;
    public final Ref.ObjectRef comment;
    public final Criterion criterion;
    public final SeekBar seekBar;

    public MoreButtonListener(EvaluationActivity _activity,
            ImageButton _button, Ref.ObjectRef _comment, Criterion _criterion, SeekBar _seekBar)
    {
        activity = _activity;
        button = _button;
        comment = _comment;
        criterion = _criterion;
        seekBar = _seekBar;
    }

    @Override
    public final void onClick(View it)
    {
        EvaluationActivity _this = activity;
        Intrinsics.checkNotNullParameter(_this, "this$0");
        Ref.ObjectRef _comment = comment;
        Intrinsics.checkNotNullParameter(_comment, "$comment");
        Criterion _criterion = criterion;
        Intrinsics.checkNotNullParameter(_criterion, "$criterion");

        // A new popup and item listener are built on every click, so nothing from an earlier popup
        // is reused.
        PopupMenu popup = new PopupMenu(_this, button);
        popup.getMenuInflater().inflate(R.menu.evaluation_more_popup, popup.getMenu());
        // Handing on the same Ref.ObjectRef means the menu's dialog reads and writes the comment
        // this listener was created with.
        popup.setOnMenuItemClickListener(new CommentMenuListener(_this, _comment, _criterion, seekBar));
        popup.show();
    }
}
