/*
 * Dialog click listener whose handler does nothing. The constructor's int argument is discarded.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener
{
    public DismissListener(int _kind) {}

    @Override public final void onClick(DialogInterface dialogInterface, int i) {}
}
