/*
 * Dialog button listener that does nothing on any click.
 */
package app.ui;

import android.content.DialogInterface;

public final class EvaluationDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
