/*
 * Sets the compare screen's app bar to selected while its scroll view is away from the top, and
 * deselects it at the top; the activity's binding is read again on each scroll event.
 */
package app.ui;

import android.view.View;

import valvadex.ai_timothee_jouve1.Note_Voitures.CompareActivity;

import databinding.CompareBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CompareScrollListener implements View.OnScrollChangeListener {
    public final CompareActivity activity;

    public CompareScrollListener(CompareActivity compareActivity) {
        activity = compareActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CompareActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CompareBinding binding = this$0.binding;
        // A binding that was never assigned makes the listener throw rather than skip the update.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // canScrollVertically(-1) is false only at the very top, for example scrollY 0 deselects
        // the bar and scrollY 40 selects it.
        binding.appBar.setSelected(binding.scrollView.canScrollVertically(-1));
    }
}
