/*
 * Dialog click listener with an empty handler, used where a button needs no action.
 */
package app.ui;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener
{@Override public final void onClick(DialogInterface dialogInterface, int i) {}}
