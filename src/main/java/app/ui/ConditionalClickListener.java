package app.ui;

import android.content.DialogInterface;

// Dialog button listener that only closes the dialog.
public final class ConditionalClickListener implements DialogInterface.OnClickListener
{
    public final int arity;

    public ConditionalClickListener(int _arity)
    {
        arity = _arity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // Every arity returns at once, so the constructor's value changes nothing on click.
        switch (arity)
        {
        case 0:
            return;
        default:
            return;
        }
    }
}
