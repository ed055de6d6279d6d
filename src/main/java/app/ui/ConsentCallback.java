/*
 * Bridges a callback to the main activity. When a() fires, it builds a NoConsentListener bound to
 * that activity and a FormLoadFailureListener of kind 1. It then registers both through the
 * consent SDK entry point obtained for the activity.
 */
package app.ui;

import valvadex.ai_timothee_jouve1.Note_Voitures.V4MainActivity;

import app.coroutines.FormLoadFailureListener;

import com.google.android.gms.internal.consent_sdk.zzd;

public final class ConsentCallback implements na.b_2.a_2
{
    public final V4MainActivity activity;

    public ConsentCallback(V4MainActivity _activity)
    {
        activity = _activity;
    }

    // Hands the activity's consent listeners to the consent SDK.
    @Override
    public final void a()
    {
        V4MainActivity _this = activity;
        zf.h_2.e("this$0", _this);

        NoConsentListener emptyListener = new NoConsentListener(_this);
        FormLoadFailureListener emptyCallback = new FormLoadFailureListener(1);
        zzd.a(_this).c().a(emptyListener, emptyCallback);
    }
}
