/*
 * Opens a dialog to edit one criterion's comment on the saved car screen. It inflates a text field
 * layout, fills the field with the rating's current comment and titles the dialog with the
 * criterion's name. It wires the positive button to SaveCommentClickListener and the negative one
 * to a no-op listener. The comment button is passed on so the save step can retint it.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import valvadex.ai_timothee_jouve1.Note_Voitures.R;
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

import app.car.dao.CriterionWithCriterionRating;
import databinding.ActivitySavedCarBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;

public final class EditCommentClickListener implements View.OnClickListener {
    public final SavedCarActivity activity;
    public final CriterionWithCriterionRating criterion;
    public final ImageButton commentButton;

    public EditCommentClickListener(SavedCarActivity activity, CriterionWithCriterionRating criterion, ImageButton commentBtn) {
        this.activity = activity;
        this.criterion = criterion;
        this.commentButton = commentBtn;
    }

    @Override
    public final void onClick(View it) {
        SavedCarActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CriterionWithCriterionRating criterion = this.criterion;
        Intrinsics.checkNotNullParameter(criterion, "$criterion");
        LayoutInflater inflater = this$0.getLayoutInflater();
        ActivitySavedCarBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Passing binding.root with attachToRoot false lets the layout's params resolve against
        // the root while the dialog, not the root, becomes the view's parent.
        View view = inflater.inflate(R.layout.layout_dlg_edittext, binding.root, false);
        TextInputEditText commentInput = view.findViewById(R.id.tiet_dlg);
        commentInput.setHint(this$0.getString(R.string.result_comment_dlg_hint));
        // A SpannableStringBuilder makes the stored comment editable; a null comment throws here,
        // so the rating's comment must be non-null before the dialog opens.
        Editable comment = new SpannableStringBuilder(criterion.getCriterionRating().comment);
        commentInput.setText(comment);
        Context context = this$0;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The criterion name goes through resolveStringOrDefault before being placed into the
        // title format.
        String string = this$0.getString(R.string.result_comment_dlg_title, FormatUtilsKt.resolveStringOrDefault(context, criterion.getCriterion().name));
        builder.setTitle(string);
        builder.setView(view);
        // The save listener gets the same input view, so it reads the text present when Save is
        // pressed, not the text filled in above.
        builder.setPositiveButton(R.string.result_comment_dlg_save, new SaveCommentClickListener(criterion, commentInput, this$0, commentButton));
        builder.setNegativeButton(R.string.cancel, new DismissDialogListener());
        builder.show();
    }
}
