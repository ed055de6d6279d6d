/*
 * Holds one object and uses it differently in each of three callbacks, so the caller must pass the
 * type the intended callback casts to. apply expects a pc.g0_2 and, for a ce.b_2 record, either
 * wraps the record at once or builds a chain of stages around a campaign id. c expects a
 * SettingsFragment and hands its ad consent preference to the preference manager's g. o expects an
 * a9.j_2 and forwards a finished a9.i_2's value or exception to it; a wrong holder type only fails
 * when that callback runs.
 */
package app.ui;

import androidx.preference.Preference;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class ConsentAwareLoader implements na.g_2, a9.a_2, ve.c_2 {
    public final Object holder;

    public ConsentAwareLoader(Object holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object it) {
        // holder must be a pc.g0_2 here; its g field supplies the store read below.
        pc.g0_2 repository = (pc.g0_2) holder;
        ce.b_2 record = (ce.b_2) it;
        repository.getClass();
        qe.h_2 result;
        // When F() holds, the record is wrapped directly by qe.h_2.c and no store lookup is built;
        // otherwise each stage below wraps the one before it, starting from store.a().
        if (record.F()) {
            result = qe.h_2.c(record);
        } else {
            pc.z_2 store = repository.g;
            store.getClass();
            String campaignId;
            // The id used for matching comes from J().D() when u.g_2.b accepts G() with 1, and
            // from E().D() in every other case.
            if (u.g_2.b(record.G(), 1)) {
                campaignId = record.J().D();
            } else {
                campaignId = record.E().D();
            }
            cf.q stored = store.a();
            v6.l_2 mapper = new v6.l_2(3);
            cf.n_2 mapped = new cf.n_2<>(stored, mapper);
            d4.e_2 flattener = new d4.e_2(3);
            qe.l_2 flowable;
            // A stage that is a ye.d_2 supplies its own a() result; any other stage is wrapped in
            // cf.u_2.
            if ((Object) mapped instanceof ye.d_2) {
                flowable = ((ye.d_2) (Object) mapped).a();
            } else {
                flowable = new cf.u_2<>(mapped);
            }
            flowable.getClass();
            int bufferSize = qe.d_2.x;
            // Integer.MAX_VALUE and the shared buffer size qe.d_2.x are checked under the names
            // maxConcurrency and bufferSize before the flattening stage is chosen.
            b8.x_2.Z(Integer.MAX_VALUE, "maxConcurrency");
            b8.x_2.Z(bufferSize, "bufferSize");
            qe.l_2 flatMapped;
            // For a ye.h_2 stage the value is read at once through call(): null gives the fixed
            // df.d_2.x, non-null is paired with the flattener in df.m_2; other stages get df.f
            // with the buffer size.
            if (flowable instanceof ye.h_2) {
                Object value = ((ye.h_2) flowable).call();
                if (value == null) {
                    flatMapped = df.d_2.x;
                } else {
                    flatMapped = new df.m_2<>(flattener, value);
                }
            } else {
                flatMapped = new df.f<>(flowable, flattener, bufferSize);
            }
            d4.f mapFunction = new d4.f(4);
            flatMapped.getClass();
            df.k_2 mappedIds = new df.k_2<>(flatMapped, mapFunction);
            // A null id stops here with NullPointerException, so the predicate built next always
            // holds a non-null id.
            if (campaignId == null) {
                throw new NullPointerException("element is null");
            }
            // The id predicate is applied to the mapped ids, then wrapped in turn with pc.f0_2, a
            // FALSE fallback, a pc.b0_2 tied to the record, a filter, and finally
            // ObjectCallbackAdapter with the record.
            xe.a_2.e_2 equalsPredicate = new xe.a_2.e_2<>(campaignId);
            df.c_2 contains = new df.c_2<>(mappedIds, equalsPredicate);
            pc.f0_2 onSuccess = new pc.f0_2();
            ef.a_2 observed = new ef.a_2<>(contains, onSuccess);
            Boolean fallback = Boolean.FALSE;
            if (fallback == null) {
                throw new NullPointerException("value is null");
            }
            ef.c_2 fallbackSingle = new ef.c_2<>(fallback);
            xe.a_2.g_2 fallbackFunction = new xe.a_2.g_2<>(fallbackSingle);
            ef.d_2 withFallback = new ef.d_2<>(observed, fallbackFunction);
            pc.b0_2 resultHandler = new pc.b0_2(record);
            ef.b_2 handled = new ef.b_2<>(withFallback, resultHandler);
            d4.f filterFunction = new d4.f(6);
            cf.f filtered = new cf.f<>(handled, filterFunction);
            ObjectCallbackAdapter recordMapper = new ObjectCallbackAdapter(record);
            result = new cf.n_2<>(filtered, recordMapper);
        }
        return result;
    }

    @Override
    public final void c(na.f formError) {
        SettingsFragment this$0 = (SettingsFragment) holder;
        zf.h_2.e("this$0", this$0);
        // An unassigned field leads to zf.h_2.i with the name prefAdConsent, and the method ends
        // by throwing instead of touching the preference screen.
        Preference preference = this$0.adConsentPreference;
        if (preference == null) {
            zf.h_2.i("prefAdConsent");
            throw null;
        }
        this$0.getPreferenceManager().g.M(preference);
    }

    @Override
    public final Object o(a9.i_2 it) {
        a9.j_2 taskCompletionSource = (a9.j_2) holder;
        ExecutorService executorService = nb.j0_2.a;
        // When q() is true the task's m() goes to d; otherwise l() goes to c, and requireNonNull
        // throws if that task carries no exception.
        if (it.q()) {
            taskCompletionSource.d(it.m());
        } else {
            Exception exception = it.l();
            Objects.requireNonNull(exception);
            taskCompletionSource.c(exception);
        }
        return null;
    }
}
