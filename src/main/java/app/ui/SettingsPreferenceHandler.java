/*
 * Serves three callbacks from two untyped values whose meaning changes per method. A task
 * completion hands the stored Intent to an ad.i_2 handler. run() logs a dismissal and notifies
 * dismiss listeners. A preference click opens a feedback email. Each instance must be built with
 * the pair its method casts to.
 */
package app.ui;

import android.content.Intent;

import androidx.preference.Preference;

import valvadex.ai_timothee_jouve1.Note_Voitures.SettingsContactFragment;

import java.util.Collection;

public final class SettingsPreferenceHandler implements Preference.OnPreferenceClickListener, ve.a_2, a9.d_2 {
    public final Object first;
    public final Object second;

    public SettingsPreferenceHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // a9.d_2
    public final void h(a9.i_2 task) {
        ad.i_2 intentHandler = (ad.i_2) this.first;
        Intent intent = (Intent) this.second;
        int i = ad.i_2.C;
        // The task argument is not read, so the intent is passed on however the task ended.
        intentHandler.a(intent);
    }

    @Override // ve.a_2
    public final void run() {
        pc.t_2 callbacks = (pc.t_2) this.first;
        fc.o_2.a_2 dismissType = (fc.o_2.a_2) this.second;
        pc.k0_2 logger = callbacks.f;
        tc.i_2 message = callbacks.h;
        // The j0_2 follow-up and the "fiam_dismiss" log with false happen only when b.c is clear.
        // Listeners in map b are notified either way.
        if (!message.b.c) {
            logger.c.getId().f(new pc.j0_2(logger, message, dismissType));
            logger.c(message, "fiam_dismiss", false);
        }
        for (pc.p_2.b_2 listener : (Collection<pc.p_2.b_2>) logger.f.b.values()) {
            pc.p_2.e.execute(new d4.u_2(listener, 1, message));
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preferenceOptional) {
        // Here first is the string and second is the fragment, the same order as
        // InAppMessageHandler's preference click.
        String str = (String) this.first;
        return SettingsContactFragment.onPreferenceClickSendFeedbackEmail((SettingsContactFragment) this.second, str, preferenceOptional);
    }
}
