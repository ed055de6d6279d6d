/*
 * Groups several unrelated callbacks in one class that holds two untyped values, first and second.
 * Each method casts them to the pair of types it expects, so the constructor arguments must match
 * the interface the instance is used through, or a ClassCastException follows. The methods cover a
 * preference click that opens a URL, recording a click event as serialized bytes, showing an
 * in-app message only when none is active, notifying click listeners, and a test of a counter
 * against a limit.
 */
package app.ui;

import android.app.Activity;

import androidx.preference.Preference;

import valvadex.ai_timothee_jouve1.Note_Voitures.SettingsContactFragment;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import java.util.Collection;
import java.util.HashMap;

public final class InAppMessageHandler implements Preference.OnPreferenceClickListener, FirebaseInAppMessagingDisplay, ve.a_2, a9.f, ve.d_2 {
    public final Object first;
    public final Object second;

    public InAppMessageHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Here first is the URL string and second is the fragment, the reverse of the order
        // RemoteConfigHandler uses for its preference click.
        return SettingsContactFragment.onPreferenceClickOpenUrlPreference((SettingsContactFragment) this.second, (String) this.first, preference);
    }

    @Override // a9.f
    public final void a(Object obj) {
        pc.k0_2 logger = (pc.k0_2) this.first;
        tc.i_2 message = (tc.i_2) this.second;
        String str = (String) obj;
        HashMap map = pc.k0_2.g;
        fc.i_2 eventType = fc.i_2.CLICK_EVENT_TYPE;
        // Builds the event for this message and the string argument, then sets its type to
        // CLICK_EVENT_TYPE. The bytes of the built record go to the EventBytesLogger that the
        // logger holds.
        com.google.protobuf.v_2.a_2 builder = logger.a(message, str);
        builder.t();
        fc.a_2.D((fc.a_2) builder.y, eventType);
        byte[] bytes = ((fc.a_2) builder.r()).n();
        ((EventBytesLogger) logger.a).log(bytes);
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public final void displayMessage(tc.i_2 message, fc.o_2 callbacks) {
        hc.a_2 display = (hc.a_2) this.first;
        Activity activity = (Activity) this.second;
        // Stores the message and callbacks and calls c(activity) only while field G is null.
        // Otherwise the new trigger is dropped with a log line instead of being queued.
        if (display.G == null) {
            display.G = message;
            display.H = callbacks;
            display.c(activity);
            return;
        }
        androidx.activity.p_2.I("Active FIAM exists. Skipping trigger");
    }

    @Override // ve.a_2
    public final void run() {
        pc.t_2 callbacks = (pc.t_2) this.first;
        fc.o_2.b_2 detail = (fc.o_2.b_2) this.second;
        pc.k0_2 logger = callbacks.f;
        tc.i_2 message = callbacks.h;
        // The work chained on the getId() result is skipped when the message's b.c flag is set.
        // The listener loop below runs either way.
        if (!message.b.c) {
            logger.c.getId().f(new v6.q(logger, message, detail));
        }
        // Each registered listener gets its own task on executor pc.p_2.e rather than being called
        // inline.
        for (pc.p_2.c_2 listener : (Collection<pc.p_2.c_2>) logger.f.c.values()) {
            pc.p_2.e.execute(new pc.m_2(listener, message, detail, 0));
        }
    }

    @Override // ve.d_2
    public final boolean test(Object obj) {
        pc.x0_2 client = (pc.x0_2) this.first;
        tc.n_2 limit = (tc.n_2) this.second;
        pc.t0_2 counter = (pc.t0_2) obj;
        pc.u0_2 defaults = pc.x0_2.d;
        // True when client.b.a() minus counter.G() exceeds limit.c(), or when counter.H() is below
        // limit.a(). For example, 500 minus 100 gives 400, which is more than a limit of 300, so
        // the result is true.
        return client.b.a() - counter.G() > limit.c() || counter.H() < limit.a();
    }
}
