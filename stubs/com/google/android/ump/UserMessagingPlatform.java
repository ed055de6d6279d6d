// Stand-in for Google's User Messaging Platform (UMP, not served): consent becomes REQUIRED after an update, and its form closes at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Every callback is posted on the main looper, as the SDK delivers them. */
public final class UserMessagingPlatform {
    private static final String TAG = "UserMessagingPlatform";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UserMessagingPlatform() {
    }

    /** A fresh consent state: UNKNOWN, no form, until its requestConsentInfoUpdate completes. */
    public static ConsentInformation getConsentInformation(Context context) {
        // Each call starts over at UNKNOWN; the SDK keeps the status across launches.
        return new LocalConsentInformation();
    }

    /** Always loads a form; the failure listener is never called. */
    public static void loadConsentForm(Context context,
                                       ConsentForm.OnConsentFormLoadSuccessListener onSuccess,
                                       ConsentForm.OnConsentFormLoadFailureListener onFailure) {
        Log.d(TAG, "loadConsentForm: a local form that closes as soon as it is shown");
        MAIN.post(() -> onSuccess.onConsentFormLoadSuccess(new LocalConsentForm()));
    }

    private static final class LocalConsentInformation implements ConsentInformation {
        private volatile int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            Log.d(TAG, "requestConsentInfoUpdate: no server asked, consent status becomes REQUIRED");
            MAIN.post(() -> {
                // Always REQUIRED; the SDK takes the status from its server.
                status = ConsentStatus.REQUIRED;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return status != ConsentStatus.UNKNOWN;
        }
    }

    private static final class LocalConsentForm implements ConsentForm {
        @Override
        public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
            Log.d(TAG, "consent form shown and dismissed at once");
            // Nothing shows and status stays REQUIRED; the SDK sets OBTAINED after the user
            // answers.
            MAIN.post(() -> onDismissed.onConsentFormDismissed(null));
        }
    }
}
