/*
 * Implements several callback interfaces in one class that keeps a single untyped field. Each
 * method casts that field to the type it needs: SettingsFragment in c, v6.t_2 in apply,
 * ScheduledFuture in h, qd.b_2 in o, and String in test. An instance works only through the method
 * that matches the object given to its constructor. Any other method fails with ClassCastException
 * on its first cast.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.preference.Preference;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.gms.internal.consent_sdk.zzk;

import app.coroutines.ChangelogPreferenceListener;

import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigUpdateHandler implements na.d_2, v6.t_2.a_2, ve.d_2, a9.d_2, a9.a_2
{
    public final Object field;

    public ConfigUpdateHandler(Object _field)
    {
        field = _field;
    }

    // Loads the consent form when it applies, else removes the ad consent preference.
    @Override
    public final void c()
    {
        SettingsFragment _this = (SettingsFragment) field;
        int initialValue = SettingsFragment.INITIAL_VALUE;
        zf.h_2.e("this$0", _this);

        // A missing consent information object ends in a throw, so c must run only after the
        // fragment has set that field.
        zzk consentInformation_ = _this.consentInformation;
        if (consentInformation_ == null) {zf.h_2.i("consentInformation"); throw null;}

        if (consentInformation_.b())
        {
            // requireContext throws IllegalStateException when the fragment is not attached. That
            // case is caught and printed, so the callback then does nothing.
            try
            {
                Context context = _this.requireContext();
                ChangelogPreferenceListener changelogPreferenceListener = new ChangelogPreferenceListener(_this, 3);
                ConsentAwareLoader consentAwareLoader = new ConsentAwareLoader(_this);
                zzd.a(context).c().a(changelogPreferenceListener, consentAwareLoader);
            }
            catch (IllegalStateException illegalState)
            {
                illegalState.printStackTrace();
            }
        }
        else
        {
            Preference prefAdConsent = _this.adConsentPreference;
            if (prefAdConsent == null) {zf.h_2.i("prefAdConsent"); throw null;}
            // The ad consent preference is taken out of the preference hierarchy, so it is no
            // longer shown.
            _this.getPreferenceManager().g.M(prefAdConsent);
        }
    }

    @Override
    public final Object apply(Object obj)
    {
        v6.t_2 eventStore = (v6.t_2) field;
        k6.b_2 pollIdQuery = v6.t_2.C;
        eventStore.getClass();

        // Reads from the cursor's current position to its end. Column 0 is taken as an int id and
        // column 1 as a string, and each row is passed on with the MESSAGE_TOO_OLD reason. Returns
        // null whatever the row count.
        for (Cursor cursor = (Cursor) obj; cursor.moveToNext(); )
        {
            int id = cursor.getInt(0);
            String rawReportData = cursor.getString(1);
            eventStore.d(id, r6.c_2.a_2.MESSAGE_TOO_OLD, rawReportData);
        }

        return null;
    }

    @Override
    public final void h(a9.i_2 task)
    {((ScheduledFuture) field).cancel(false);}

    @Override
    public final Object o(a9.i_2 obj)
    {
        qd.b_2 thiz = (qd.b_2) field;
        JSONArray experimentsData;
        boolean changesInFetch;

        thiz.getClass();
        // The result is true exactly when obj.q() is true. Neither a null payload nor a failure to
        // pass on the experiments changes it, because both are only logged.
        if (obj.q())
        {
            final rd.c_2 uses = thiz.c;
            // The c field of rd.c_2 is replaced while holding that object's lock, so concurrent
            // readers synchronizing on it see either the old value or the new one.
            synchronized (uses)
            {
                uses.c = a9.l_2.e(null);
            }
            uses.b.a();
            if (obj.m() != null)
            {
                experimentsData = ((rd.d_2) obj.m()).d;
                cb.c_2 thiz_ = thiz.a;
                if (thiz_ != null)
                {
                    try
                    {
                        thiz_.c(qd.b_2.c(experimentsData));
                    }
                    catch (JSONException jsonException)
                    {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", jsonException);
                    }
                    catch (cb.a_2 abtException_)
                    {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException_);
                    }
                }
            }
            else
            {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            changesInFetch = true;
        }
        else
        {
            changesInFetch = false;
        }

        return changesInFetch;
    }

    // Whether the given event name is one of the campaign's triggers.
    @Override
    public final boolean test(Object obj)
    {
        String s = (String) field;
        ce.b_2 message = (ce.b_2) obj;
        boolean isForegroundEvent = s.equals("ON_FOREGROUND");
        boolean itActivatesAtLeastOneCampaign = true;

        // When s is ON_FOREGROUND and message.F() is true, the trigger scan is skipped and true is
        // returned. Otherwise the first trigger whose D() text or C().D() equals s returns true.
        // If none matches, the result is false.
        if (!isForegroundEvent || !message.F())
        {
            for (fc.g_2 trigger : (com.google.protobuf.x_2.d_2<fc.g_2>) message.I())
            {
                if (!trigger.D().toString().equals(s) && !trigger.C().D().equals(s))
                {
                    continue;
                }
                androidx.compose.ui.platform.p2_2.y(String.format("The event %s is contained in the list of triggers", s));
                return itActivatesAtLeastOneCampaign;
            }
            itActivatesAtLeastOneCampaign = false;
        }

        return itActivatesAtLeastOneCampaign;
    }
}
