/*
 * Click handler that undoes an unsaved comment edit and closes the keyboard.
 */
package app.ui

import android.view.View
import android.widget.ViewFlipper
import com.google.android.material.textfield.TextInputEditText
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity

/**
 * Drops the general comment being edited: the editor gets the saved comment back and the flipper
 * shows the comment again, or the add button when there is none.
 */
class CancelCommentClickListener(
    private val activity: SavedCarActivity,
    private val viewFlipper: ViewFlipper,
    private val comment: String,
    private val commentInput: TextInputEditText
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any text typed since editing began is overwritten, even when the saved comment is empty.
        commentInput.setText(comment)
        viewFlipper.displayedChild = if (comment.isEmpty()) 0 else 1
        // Runs last, after the flipper has already switched away from the editor.
        hideKeyboard(activity)
    }
}
