/*
 * Saves the text of a comment field on the saved car screen in one of two ways, chosen by the
 * constructor. Built with a criterion, the dialog click writes the text into that criterion's
 * rating, stores it through updateCriterionRating and retints the criterion's comment button.
 * Built with a car, the view click sets the car's general comment, stores it with updateCar and
 * hides the keyboard. Each store runs in a coroutine on the view model's scope, so the click
 * returns without waiting for the write.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;

import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;

import app.car.dao.Car;
import app.car.dao.CarWithCriteria;
import app.car.dao.CriterionRating;
import app.car.dao.CriterionWithCriterionRating;
import app.car.dao.CarViewModel;
import app.car.dao.UpdateCriterionRatingCoroutineKt;

import com.google.android.material.textfield.TextInputEditText;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveCommentClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final CriterionWithCriterionRating criterion;
    public final TextInputEditText commentInput;
    public final SavedCarActivity activity;
    public final ImageButton commentButton;
    public final CarWithCriteria car;

    public SaveCommentClickListener(CriterionWithCriterionRating criterion, TextInputEditText commentInput, SavedCarActivity activity, ImageButton commentBtn) {
        this.criterion = criterion;
        this.commentInput = commentInput;
        this.activity = activity;
        this.commentButton = commentBtn;
        // car stays null here, so this constructor suits only the dialog onClick; the view onClick
        // would throw on car.getCar().
        this.car = null;
    }

    /** The save button of the general comment: the car gets the new comment. */
    public SaveCommentClickListener(CarWithCriteria car, TextInputEditText commentInput, SavedCarActivity activity) {
        // criterion and commentButton stay null, so this constructor suits only the view onClick;
        // the dialog onClick fails its null check on criterion.
        this.criterion = null;
        this.commentInput = commentInput;
        this.activity = activity;
        this.commentButton = null;
        this.car = car;
    }

    /** Once the car is written, the screen is bound again from the stored car. */
    @Override
    public final void onClick(View view) {
        Car savedCar = car.getCar();
        // String.valueOf turns a null getText() into the text "null" instead of failing, and the
        // car object changes in memory before the database write starts.
        savedCar.generalComment = String.valueOf(commentInput.getText());
        CarViewModel carViewModel = activity.getViewModel();
        // The update is launched on the view model's scope, not the dialog's, so hiding the
        // keyboard does not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(carViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> carViewModel.getRepository().getCarDao().updateCar(savedCar, continuation));
        FormatUtilsKt.hideKeyboard(activity);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CriterionWithCriterionRating criterion = this.criterion;
        Intrinsics.checkNotNullParameter(criterion, "$criterion");
        SavedCarActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CharSequence newComment = commentInput.getText();
        String newCommentString = String.valueOf(newComment);
        CriterionRating criterionRating = criterion.getCriterionRating();
        criterionRating.getClass();
        // The rating is changed in place, so the object held by the screen carries the new text
        // even before updateCriterionRating stores it.
        criterionRating.comment = newCommentString;
        CarViewModel carViewModel = this$0.getViewModel();
        carViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(carViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdateCriterionRatingCoroutineKt.updateCriterionRating(carViewModel, criterionRating, continuation));
        ImageButton commentBtn = commentButton;
        Intrinsics.checkNotNullExpressionValue(commentBtn, "commentBtn");
        // The tint follows the new comment at once, whether or not the stored update has finished.
        this$0.setCommentIconTint(commentBtn, criterionRating.comment);
    }
}
