/*
 * Groups six callback roles in one class holding two untyped values that each method casts to its
 * own expected pair. The roles are: a preference click that opens the Play Store; a run() that
 * logs an action and notifies action listeners; an apply() over counters; reporting invalid
 * payload entries; recording the outcome of a remote config fetch task; and recording an
 * impression event. An instance must be built with the pair that matches the interface it is used
 * through.
 */
package app.ui;

import androidx.preference.Preference;

import valvadex.ai_timothee_jouve1.Note_Voitures.SettingsContactFragment;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RemoteConfigHandler implements Preference.OnPreferenceClickListener, w6.b_2.a_2, ve.a_2, a9.f, ve.c_2, a9.a_2 {
    public final Object first;
    public final Object second;

    public RemoteConfigHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Here first is the fragment and second is the string, the reverse of the order in
        // InAppMessageHandler's preference click.
        return SettingsContactFragment.onPreferenceClickOpenPlayStore((SettingsContactFragment) this.first, (String) this.second, preference);
    }

    @Override // ve.a_2
    public final void run() {
        pc.t_2 callbacks = (pc.t_2) this.first;
        tc.a_2 action = (tc.a_2) this.second;
        pc.k0_2 logger = callbacks.f;
        tc.i_2 message = callbacks.h;
        // When b.c is clear, an InAppMessageHandler built from the logger and message is passed to
        // f on the getId() result, and the action is logged as "fiam_action" with true.
        if (!message.b.c) {
            logger.c.getId().f(new InAppMessageHandler(logger, message));
            logger.c(message, "fiam_action", true);
        }
        // Every listener in map a is queued on the shared executor with both the message and the
        // action, whether or not the logging above ran.
        for (pc.p_2.a_2 listener : (Collection<pc.p_2.a_2>) logger.f.a.values()) {
            pc.p_2.e.execute(new pc.o_2(listener, message, action));
        }
    }

    @Override // ve.c_2
    public final Object apply(Object obj) {
        pc.x0_2 client = (pc.x0_2) this.first;
        tc.n_2 limit = (tc.n_2) this.second;
        pc.u0_2 counters = (pc.u0_2) obj;
        pc.u0_2 defaults = pc.x0_2.d;
        // Returns whatever counters.E yields for limit.b() and client.b().
        return counters.E(limit.b(), client.b());
    }

    @Override // w6.b_2.a_2
    public final Object e() {
        u6.l_2 client = (u6.l_2) this.first;
        // Each entry makes one call to client.i.d with the Integer value, the INVALID_PAYLOD code
        // and the key. An empty map makes no calls, and null is returned in every case.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
            client.i.d(((Integer) entry.getValue()).intValue(), r6.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override // a9.a_2
    public final Object o(a9.i_2 task) {
        Object result;
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
        Date date = (Date) this.second;
        int[] table = com.google.firebase.remoteconfig.internal.a_2.j;
        // A successful task stores status -1 and the epoch millis of the given Date, while holding
        // the lock of the metadata client's b object.
        if (task.q()) {
            com.google.firebase.remoteconfig.internal.b_2 metadataClient = fetchHandler.g;
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
            result = task;
        } else {
            Exception exception = task.l();
            // A failed task with no exception leaves the metadata untouched. A qd.e_2 exception
            // calls d(), and any other exception calls c(). Every branch returns the same task
            // unchanged, so whatever is chained next sees the original result.
            if (exception == null) {
                result = task;
            } else if (exception instanceof qd.e_2) {
                fetchHandler.g.d();
                result = task;
            } else {
                fetchHandler.g.c();
                result = task;
            }
        }
        return result;
    }

    @Override // a9.f
    public final void a(Object obj) {
        pc.k0_2 logger = (pc.k0_2) this.first;
        tc.i_2 message = (tc.i_2) this.second;
        String str = (String) obj;
        HashMap map = pc.k0_2.g;
        // Same path as the click version in InAppMessageHandler, but the event type is
        // IMPRESSION_EVENT_TYPE.
        fc.i_2 eventType = fc.i_2.IMPRESSION_EVENT_TYPE;
        com.google.protobuf.v_2.a_2 builder = logger.a(message, str);
        builder.t();
        fc.a_2.D((fc.a_2) builder.y, eventType);
        byte[] bytes = ((fc.a_2) builder.r()).n();
        ((EventBytesLogger) logger.a).log(bytes);
    }
}
