/*
 * Routes five callbacks through one held object whose type depends on the callback. e calls i.a()
 * on a u6.l_2. a shows the consent form on the main screen when consentInformation.a() returns 2.
 * g forwards a value to a yf.l_2, and j passes an exception to RemoteConfigManager.b. o ends a
 * Crashlytics report send by logging the outcome and, on success, deleting the report file.
 */
package app.ui;

import android.util.Log;

import valvadex.ai_timothee_jouve1.Note_Voitures.V4MainActivity;

import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzk;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.io.File;

public final class CrashlyticsTaskHandler implements androidx.lifecycle.f0_2, na.h_2, w6.b_2.a_2, a9.a_2, a9.e_2 {
    public final Object holder;

    public CrashlyticsTaskHandler(final Object holderVal) {
        holder = holderVal;
    }

    @Override
    public final Object e() {
        ((u6.l_2) holder).i.a();
        return null;
    }

    @Override
    public final void a(na.b_2 consentForm) {
        V4MainActivity this$0 = (V4MainActivity) holder;
        zf.h_2.e("this$0", this$0);
        zf.h_2.d("consentForm", consentForm);
        zzk consentInformation = this$0.consentInformation;
        if (consentInformation == null) {
            zf.h_2.i("consentInformation");
            throw null;
        }
        // Only a() equal to 2 shows the form; any other value leaves it unshown and creates no
        // ConsentCallback.
        if (consentInformation.a() == 2) {
            ConsentCallback consentCallback = new ConsentCallback(this$0);
            ((zzay) consentForm).a(this$0, consentCallback);
        }
    }

    @Override
    public final void g(Object o) {
        final yf.l_2 tmp0 = (yf.l_2) holder;
        zf.h_2.e("$tmp0", tmp0);
        tmp0.M(o);
    }

    @Override
    public final void j(final Exception exception) {
        RemoteConfigManager.b((RemoteConfigManager) holder, exception);
    }

    @Override
    public final Object o(final a9.i_2 task) {
        nb.h0 reportSender = (nb.h0) holder;
        reportSender.getClass();
        boolean isSuccessful;
        // On success the enqueue is logged first and the report file is deleted after; a failed
        // delete is logged through u, yet the result stays true since the report was already
        // enqueued.
        if (task.q()) {
            final nb.y_2 report = (nb.y_2) task.m();
            androidx.compose.ui.platform.h1_2 logger = androidx.compose.ui.platform.h1_2.p0;
            logger.e("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File reportFile = report.b();
            boolean deleted = reportFile.delete();
            if (deleted) {
                logger.e("Deleted report file: " + reportFile.getPath());
            } else {
                logger.u("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            isSuccessful = true;
        } else {
            // On failure the task's exception is logged, false is returned, and the report file
            // stays on disk.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.l());
            isSuccessful = false;
        }
        // The boolean is boxed to fit the Object return type of o.
        return isSuccessful;
    }
}
