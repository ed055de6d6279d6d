/*
 * Implements several callback interfaces over one untyped field and an int that selects branches.
 * apply handles arity 3 and 5 and has a default for other values. e handles arity 1 and has a
 * default for other values. The remaining methods each cast the field to one fixed type, so each
 * instance serves only the methods matching what its constructor received.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.preference.Preference;

import valvadex.ai_timothee_jouve1.Note_Voitures.V4MainActivity;

import java.io.IOException;
import java.io.Serializable;

public final class SettingsChangeListener implements Preference.d_2, w6.b_2.a_2, v6.t_2.a_2, lb.a_2, ve.c_2, pc.k0_2.b_2, a9.a_2
{
    public final int arity;
    public final Object field;

    public SettingsChangeListener(Object _field, int _arity)
    {
        arity = _arity;
        field = _field;
    }

    public final void a(byte[] bytes)
    {
        k6.f firebaseTransportPublisher = (k6.f) field;
        // Wraps the bytes with the DEFAULT value of k6.d_2 and hands them to the field's a method,
        // together with a new androidx.activity.e_2.
        k6.a_2 _transportScheduler = new k6.a_2<>(bytes, k6.d_2.DEFAULT);
        ((n6.u_2) firebaseTransportPublisher).a(_transportScheduler, new androidx.activity.e_2());
    }

    @Override
    public final Object apply(Object obj)
    {
        Object i;

        switch (arity)
        {
        case 3:
            v6.t_2 t1 = (v6.t_2) field;
            k6.b_2 pollIdQuery = v6.t_2.C;
            t1.getClass();
            for (Cursor cursor = (Cursor) obj; cursor.moveToNext(); )
            {
                int id = cursor.getInt(0);
                String rawReportData = cursor.getString(1);
                t1.d(id, /*too many retries for this message*/ r6.c_2.a_2.MAX_RETRIES_REACHED, rawReportData);
            }

            i = null;
            break;
        case 5:
            a9.j_2 tss = (a9.j_2) field;
            Throwable exception = (Throwable) obj;
            // Errors and other non-Exception throwables are wrapped in RuntimeException, so tss.a
            // always receives an Exception.
            if (exception instanceof Exception)
            {tss.a((Exception) exception);}
            else
            {tss.a(new RuntimeException(exception));}
            i = cf.d_2.x;
            break;
        default:
            // Default branch: the Boolean argument is ignored and the campaign itself is returned.
            ce.b_2 campaign = (ce.b_2) field;
            Boolean itIsATriggeringEvent = (Boolean) obj;
            i = campaign;
        }

        return i;
    }

    // Stores the chosen theme and applies it.
    @Override
    public final void b(Preference preference, Serializable newValue_)
    {
        SettingsFragment __this = (SettingsFragment) field;
        int initialValue = SettingsFragment.INITIAL_VALUE;
        zf.h_2.e("this$0", __this);
        zf.h_2.e("<anonymous parameter 0>", preference);

        // Values that are not Strings are ignored. A String that is not a number throws
        // NumberFormatException before anything is stored.
        if (newValue_ instanceof String)
        {
            SharedPreferences.Editor editor = __this.sharedPrefEditor;
            if (editor == null) {zf.h_2.i("editor"); throw null;}
            int newTheme = Integer.parseInt((String) newValue_);
            // apply writes the preference in the background, so a read right after may still see
            // the old theme.
            editor.putInt("dark_theme", newTheme).apply();

            g.i_2.v(newTheme);
            
            // On API 23 and lower, the main activity is restarted and the current one finished so
            // the new theme takes effect.
            if (Build.VERSION.SDK_INT <= 23)
            {
                Context context0 = __this.getContext();
                __this.startActivity(new Intent(context0, V4MainActivity.class));
                Activity activity = __this.getActivity();
                if (activity != null) {activity.finish();}
            }
        }
    }

    @Override
    public final Object e()
    {
        Object obj;

        switch (arity)
        {
        case 1:
            v6.d_2 thiz1 = (v6.d_2) field;
            obj = thiz1.g();
            break;
        default:
            u6.n_2 thiz0 = (u6.n_2) field;
            // Passes each event from thiz0.b.x() to thiz0.c.a with the value 1, then returns null.
            for (n6.s_2 persistedEvent : thiz0.b.x())
            {
                thiz0.c.a(persistedEvent, 1);
            }   
            obj = null;
        }

        return obj;
    }

    @Override
    public final void i(Bundle bundle)
    {((jb.a_2) field).b.i(bundle);}

    @Override
    public final Object o(a9.i_2 obj) throws IOException
    {
        ((ad.p_2) field).getClass();
        Bundle object = (Bundle) obj.n();

        // The string under registration_id is preferred, then the one under unregistered. If both
        // are missing, an error of "RST" throws INSTANCE_ID_RESET, any other error throws with its
        // own text, and no error logs a warning and throws SERVICE_NOT_AVAILABLE. A null bundle
        // also throws SERVICE_NOT_AVAILABLE.
        if (object != null)
        {
            String str = object.getString("registration_id");
            if (str == null)
            {
                str = object.getString("unregistered");
            }

            if (str == null)
            {
                String obj2 = object.getString("error");
                if ("RST".equals(obj2))
                {throw new IOException("INSTANCE_ID_RESET");}

                if (obj2 != null)
                {throw new IOException(obj2);}

                Log.w("FirebaseMessaging", "Unexpected response: ".concat(String.valueOf(object)), new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }

            return str;
        }

        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
