/*
 * Handles a criterion's switch on the evaluation screen. Each change flags the activity as
 * changed. Checking makes the mark text, comment button and seek bar visible, and unchecking makes
 * them gone. hasChanges is shared activity state that SaveCommentListener also sets.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener
{
    /*
        Shows or hides a criterion's text, button and seek bar when its switch changes.
    */

    public final EvaluationActivity activity;
    public final TextView markView;
    public final ImageButton commentButton;
    public final SeekBar seekBar;

    public VisibilityToggleListener(EvaluationActivity _activity,
            TextView _markView, ImageButton _commentButton, SeekBar _seekBar)
    {
        activity = _activity;
        markView = _markView;
        commentButton = _commentButton;
        seekBar = _seekBar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        EvaluationActivity _this = activity;
        Intrinsics.checkNotNullParameter(_this, "this$0");

        // Marks the evaluation as modified.
        _this.hasChanges = true;

        if (isChecked)
        {
            // Gone views take no layout space, so the row collapses.
            markView.setVisibility(View.VISIBLE);
            commentButton.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
        }
        else
        {
            // While unchecked, the comment button and seek bar cannot be reached, so that
            // criterion's comment and mark cannot be edited.
            markView.setVisibility(View.GONE);
            commentButton.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
        }
    }
}
