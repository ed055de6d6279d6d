package app.ui;

import android.content.DialogInterface;

// Dialog button listener that only closes the dialog.
public final class ConditionalClickListener implements DialogInterface.OnClickListener
{
    public final int kind;

    public ConditionalClickListener(int _kind)
    {
        kind = _kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // Every kind returns at once, so the constructor's value changes nothing on click.
        switch (kind)
        {
        case 0:
            return;
        default:
            return;
        }
    }
}
