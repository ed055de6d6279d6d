package app.ui;

import android.content.DialogInterface;
import android.widget.ImageButton;

import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

import app.car.dao.CriterionRating;
import app.car.dao.CriterionWithCriterionRating;
import app.car.dao.CarViewModel;
import app.car.dao.UpdateCriterionRatingCoroutine;

import com.google.android.material.textfield.TextInputEditText;

public final class SaveCommentClickListener implements DialogInterface.OnClickListener {
    public final CriterionWithCriterionRating criterion;
    public final TextInputEditText commentInput;
    public final SavedCarActivity activity;
    public final ImageButton commentButton;

    public SaveCommentClickListener(CriterionWithCriterionRating criterion, TextInputEditText commentInput, SavedCarActivity activity, ImageButton commentBtn) {
        this.criterion = criterion;
        this.commentInput = commentInput;
        this.activity = activity;
        this.commentButton = commentBtn;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = SavedCarActivity.DEFAULT_INT;
        CriterionWithCriterionRating criterion = this.criterion;
        zf.h_2.e("$criterion", criterion);
        SavedCarActivity this$0 = activity;
        zf.h_2.e("this$0", this$0);
        CharSequence newComment = commentInput.getText();
        // String.valueOf turns a null text into the string "null" rather than failing.
        String newCommentString = String.valueOf(newComment);
        CriterionRating criterionRating = criterion.criterionRating;
        criterionRating.getClass();
        // The shared CriterionRating is changed in place before the update is launched, so the
        // object on screen holds the new comment before the coroutine ends.
        criterionRating.comment = newCommentString;
        CarViewModel carViewModel = this$0.getViewModel();
        carViewModel.getClass();
        ga.u0_2.n(androidx.compose.ui.platform.l0_2.m(carViewModel), null, 0, new UpdateCriterionRatingCoroutine(carViewModel, criterionRating, null), 3);
        ImageButton commentBtn = commentButton;
        zf.h_2.d("commentBtn", commentBtn);
        // The button tint follows the new comment at once, without waiting for the stored update.
        this$0.tintCommentButton(commentBtn, criterionRating.comment);
    }
}
