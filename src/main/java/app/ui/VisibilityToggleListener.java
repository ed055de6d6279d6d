package app.ui;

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
    public final TextView commentView;
    public final ImageButton imageButton;
    public final SeekBar seekBar;

    public VisibilityToggleListener(EvaluationActivity _activity,
            TextView _commentView, ImageButton _imageButton, SeekBar _seekBar)
    {
        activity = _activity;
        commentView = _commentView;
        imageButton = _imageButton;
        seekBar = _seekBar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compComp, boolean b)
    {
        int defaultIndex = EvaluationActivity.DEFAULT_INDEX;
        EvaluationActivity _this = activity;
        Intrinsics.checkNotNullParameter(_this, "this$0");

        // Marks the evaluation as modified.
        _this.isSaving = true;

        // All three views always change together, so a criterion never shows partly.
        if (b)
        {
            // 0 is View.VISIBLE and 8 is View.GONE. Gone views take no layout space, so the row
            // collapses.
            commentView.setVisibility(0);
            imageButton.setVisibility(0);
            seekBar.setVisibility(0);
        }
        else
        {
            commentView.setVisibility(8);
            imageButton.setVisibility(8);
            seekBar.setVisibility(8);
        }
    }
}
