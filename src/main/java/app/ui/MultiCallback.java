/*
 * Implements several callback interfaces around two untyped fields and an int that picks a branch.
 * apply, b, o and run each cast the fields to their own types. o uses arity 4 for one branch and
 * every other value for its default. run uses arity 1 for one branch and every other value for its
 * default. Each method therefore assumes the constructor received objects of the matching types.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import valvadex.ai_timothee_jouve1.Note_Voitures.R;

import app.coroutines.ResultContinuation;
import app.tasks.TaskExecutor;

public final class MultiCallback implements Preference.e_2, ve.a_2, ve.c_2, a9.a_2
{
    public final int arity;
    public final Object field1;
    public final Object field2;

    public MultiCallback(Object _field1, int _arity, Object _field2)
    {
        arity = _arity;
        field1 = _field1;
        field2 = _field2;
    }

    @Override
    public final Object apply(Object obj)
    {
        pc.u0_2 obj1 = (pc.u0_2) field1;
        tc.n_2 obj2 = (tc.n_2) field2;
        pc.t0_2 obj3 = (pc.t0_2) obj;

        pc.u0_2 defaultInstance = pc.x0_2.d;
        // Builds a copy of the incoming pc.t0_2 with D applied and its counter set to H() + 1; for
        // example, H() of 4 gives 5. The copy is then stored in the map under the key from
        // obj2.b(), and the built pc.u0_2 is returned.
        com.google.protobuf.v_2.a_2 dateTimeBuilder = pc.t0_2.J(obj3);
        dateTimeBuilder.t();
        pc.t0_2.D((pc.t0_2) dateTimeBuilder.y);
        long incremented = obj3.H() + 1L;
        dateTimeBuilder.t();
        pc.t0_2.C((pc.t0_2) dateTimeBuilder.y, incremented);
        pc.t0_2 updatedDate = (pc.t0_2) dateTimeBuilder.r();
        com.google.protobuf.v_2.a_2 mapBuilder = pc.u0_2.F(obj1);
        String key = obj2.b();
        // getClass on a null key throws NullPointerException, so a missing key fails before the
        // map is touched.
        key.getClass();
        mapBuilder.t();
        pc.u0_2.C((pc.u0_2) mapBuilder.y).put(key, updatedDate);
        return (pc.u0_2) mapBuilder.r();
    }

    // Asks for confirmation before clearing the data.
    @Override
    public final boolean b(Preference it)
    {
        SettingsFragment _this = (SettingsFragment) field1;
        Preference clearDataPreference = (Preference) field2;
        int minTimesBeforeTimeConstraintsApply = SettingsFragment.INITIAL_VALUE;

        zf.h_2.e("this$0", _this);
        zf.h_2.e("it", it);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_this.getContext());
        alertDialogBuilder.setTitle(R.string.settings_clear_data_dlg_title);
        alertDialogBuilder.setMessage(R.string.settings_clear_data_dlg_message);
        // The confirm button hands the fragment and the clear-data preference to
        // ConsentPreferenceClickListener. Cancel uses ConditionalClickListener, which returns
        // without acting.
        alertDialogBuilder.setPositiveButton(
                R.string.settings_clear_data_dlg_yes, new ConsentPreferenceClickListener(_this, clearDataPreference));
        alertDialogBuilder.setNegativeButton(R.string.cancel, new ConditionalClickListener(1));
        alertDialogBuilder.show();
        return true;
    }

    @Override
    public final Object o(a9.i_2 obj)
    {
        Object i;

        String key;
        switch (arity)
        {
        case 4:
            Context context = (Context) field1;
            Intent intent = (Intent) field2;

            // A result of 402 on newer platforms hands the intent on to a follow-up task.
            Object obj2 = ad.k_2.c;
            // obj.m() is cast to Integer and unboxed, so this branch needs an Integer result. When
            // the g8.h_2.a() check fails or the value differs, the incoming task is returned
            // unchanged.
            if (!g8.h_2.a() || ((Integer) obj.m()).intValue() != 402)
            {i = obj; break;}

            i = ad.k_2.a(context, intent).h(new TaskExecutor(1), new ResultContinuation(5));
            break;

        default:
            ad.b0_2 theTask = (ad.b0_2) field1;
            key = (String) field2;

            // The key is removed from theTask.b under theTask's lock, so other code that locks the
            // same object does not see the map mid-change. The same task is returned for further
            // chaining.
            synchronized (theTask)
            {
                theTask.b.remove(key);
            }
            i = obj;
        }

        return i;
    }

    @Override
    public final void run()
    {
        switch (arity)
        {
        case 1:
            pc.i_2 field1_ = (pc.i_2) field1;
            de.e_2 obj$e = (de.e_2) field2;
            // Stores field2 in field1's d field.
            field1_.d = obj$e;
            return;
        default:
            de.b_2 dimensionWidth = (de.b_2) field2;
            pc.z_2 this_bis = (pc.z_2) field1;
            de.b_2 defaultValue = pc.z_2.c;
            this_bis.getClass();
            // Replaces the b field of pc.z_2 with the value qe.h_2.c derives from field2.
            this_bis.b = qe.h_2.c(dimensionWidth);
        }
    }
}
