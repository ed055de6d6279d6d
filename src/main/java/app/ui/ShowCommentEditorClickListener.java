/*
 * Click handler that switches the general-comment flipper to its third child.
 */
package app.ui;

import android.view.View;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCommentEditorClickListener implements View.OnClickListener {
    public final ViewFlipper viewFlipper;

    public ShowCommentEditorClickListener(ViewFlipper viewFlipper) {
        this.viewFlipper = viewFlipper;
    }

    @Override
    public final void onClick(View it) {
        // Typed as ViewAnimator, the class that declares setDisplayedChild.
        ViewAnimator vfGeneralComment = viewFlipper;
        // Throws NullPointerException if the stored flipper is null, before the switch is
        // attempted.
        Intrinsics.checkNotNullParameter(vfGeneralComment, "$vfGeneralComment");
        // Shows the child at index 2. If the flipper has fewer than three children, ViewAnimator
        // shows child 0 instead.
        vfGeneralComment.setDisplayedChild(2);
    }
}
