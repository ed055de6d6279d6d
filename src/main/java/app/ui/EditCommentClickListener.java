package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertController;

import valvadex.ai_timothee_jouve1.Note_Voitures.R;
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

import app.car.dao.CriterionWithCriterionRating;
import app.databinding.SavedCarActivityBinding;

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
        int i = SavedCarActivity.DEFAULT_INT;
        SavedCarActivity this$0 = activity;
        zf.h_2.e("this$0", this$0);
        CriterionWithCriterionRating criterion = this.criterion;
        zf.h_2.e("$criterion", criterion);
        LayoutInflater inflater = this$0.getLayoutInflater();
        SavedCarActivityBinding binding = this$0.binding;
        // binding must be set before the button is clicked; a null binding throws.
        if (binding == null) {
            zf.h_2.i("binding");
            throw null;
        }
        // binding.root is passed as the parent so layout params resolve, but the view is not
        // attached because the dialog takes it.
        View view = inflater.inflate(R.layout.layout_dlg_edittext, binding.root, false);
        TextInputEditText tiet = (TextInputEditText) view.findViewById(R.id.tiet_dlg);
        tiet.setHint(this$0.getString(R.string.result_comment_dlg_hint));
        // The field is prefilled with the current comment, so saving without edits keeps it.
        Editable spanable = new SpannableStringBuilder(criterion.criterionRating.comment);
        tiet.setText(spanable);
        Context context = this$0;
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(context);
        // The criterion name goes through resolveStringOrDefault before it is put into the title.
        String string = this$0.getString(R.string.result_comment_dlg_title, FormatUtilsKt.resolveStringOrDefault(context, criterion.criterion.name));
        AlertController.b_2 params = builder.a;
        params.d = string;
        params.p = view;
        // Save writes the edited text back through SaveCommentClickListener, while cancel leaves
        // the comment unchanged.
        builder.d(R.string.result_comment_dlg_save, new SaveCommentClickListener(criterion, tiet, this$0, commentButton));
        builder.c(R.string.cancel, new DismissDialogListener());
        builder.f();
    }
}
