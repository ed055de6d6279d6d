/*
 * Dialog click handler that starts deleting the car with the activity's itemId on the view model's
 * scope. It then opens V4MainActivity and finishes the current activity. Which dialog button was
 * pressed is never checked, so any button this listener is attached to triggers the delete.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity;
import valvadex.ai_timothee_jouve1.Note_Voitures.V4MainActivity;

import app.car.dao.CarViewModel;
import app.car.dao.DeleteCarDataCoroutine;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteCarAndReturnClickListener implements DialogInterface.OnClickListener {
    public final SavedCarActivity activity;

    public DeleteCarAndReturnClickListener(SavedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SavedCarActivity this$0 = activity;
        // Throws NullPointerException, naming this$0, if activity is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CarViewModel carViewModel = this$0.getViewModel();
        long itemId = this$0.itemId;
        // getClass() on a null view model throws NullPointerException here, before any coroutine
        // is launched.
        carViewModel.getClass();
        // The delete is handed off as a coroutine, and nothing here waits for it before
        // V4MainActivity starts and this activity finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(carViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new DeleteCarDataCoroutine(carViewModel, itemId).invoke(continuation));
        this$0.startActivity(new Intent(this$0, V4MainActivity.class));
        // Finishing after starting V4MainActivity takes this screen off the back stack.
        this$0.finish();
    }
}
