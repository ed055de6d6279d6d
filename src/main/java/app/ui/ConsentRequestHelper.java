/*
 * Holds two objects whose types depend on the callback used, so the constructor's pair must match
 * the callback that will run. run stores data into a pc.x0_2 cache. c checks consent on the V4
 * settings screen and either loads a consent form or sets the preferenceVisible value to FALSE.
 * apply reports whether the events table has any row for a transport context.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity;

import app.car.dao.V4SettingsViewModel;

import com.google.android.gms.internal.consent_sdk.zzd;

public final class ConsentRequestHelper implements na.d_2, v6.t_2.a_2, ve.a_2 {
    public final Object holder; // V4SettingsActivity, v6.t_2 or pc.x0_2
    public final Object state; // k0.j1_2, n6.s_2 or pc.u0_2

    public ConsentRequestHelper(final Object holderVal, final Object stateVal) {
        holder = holderVal;
        state = stateVal;
    }

    @Override
    public final void run() {
        pc.x0_2 cache = (pc.x0_2) holder;
        pc.u0_2 data = (pc.u0_2) state;
        pc.u0_2 defaultData = pc.x0_2.d;
        cache.getClass();
        // cache.c is replaced by data wrapped in qe.h_2.c.
        cache.c = qe.h_2.c(data);
    }

    @Override
    public final void c() {
        V4SettingsActivity this$0 = (V4SettingsActivity) holder;
        k0.j1_2 preferenceVisible$delegate = (k0.j1_2) state;
        zf.h_2.e("this$0", this$0);
        zf.h_2.e("$preferenceVisible$delegate", preferenceVisible$delegate);
        V4SettingsViewModel settingsViewModel = this$0.viewModel;
        if (settingsViewModel == null) {
            zf.h_2.i("viewModel");
            throw null;
        }
        // When consentInformation.b() is true a form load starts with ImpressionFilter for success
        // and ConsentFormLoadFailureListener for failure; otherwise preferenceVisible becomes
        // FALSE at once.
        if (settingsViewModel.consentInformation.b()) {
            try {
                ImpressionFilter loadListener = new ImpressionFilter(this$0, preferenceVisible$delegate);
                ConsentFormLoadFailureListener failureListener = new ConsentFormLoadFailureListener(preferenceVisible$delegate, 1);
                zzd.a(this$0).c().a(loadListener, failureListener);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            preferenceVisible$delegate.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final Object apply(Object databaseWrapper) {
        v6.t_2 eventStore = (v6.t_2) holder;
        n6.s_2 transportContext = (n6.s_2) state;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) databaseWrapper;
        k6.b_2 encoding = v6.t_2.C;
        eventStore.getClass();
        // A context that yields no id gives FALSE without running the events query.
        Long contextId = v6.t_2.q(sQLiteDatabase, transportContext);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 ends the query at the first match, so moveToNext tells whether at least one
        // event exists; finally closes the cursor even when reading throws.
        Cursor cursor = eventStore.p().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return Boolean.valueOf(cursor.moveToNext());
        } finally {
            cursor.close();
        }
    }
}
