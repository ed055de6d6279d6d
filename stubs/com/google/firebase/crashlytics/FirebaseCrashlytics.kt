// Stand-in for Firebase Crashlytics: keeps the collection switch and writes each reported exception to the log; it never sends anything.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    @Volatile
    private var collectionEnabled = true

    /** The switch last set by setCrashlyticsCollectionEnabled; on until switched off, as in the SDK. */
    val isCrashlyticsCollectionEnabled: Boolean get() = collectionEnabled

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        // Kept in memory only; the SDK keeps this across app runs.
        collectionEnabled = enabled
        Log.i(TAG, "crash collection ${if (enabled) "enabled" else "disabled"}")
    }

    /** Logged either way; with collection off the report is marked as not kept. */
    fun recordException(throwable: Throwable) {
        Log.w(TAG, if (collectionEnabled) "non-fatal exception" else "non-fatal exception (collection off, not kept)", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val shared = FirebaseCrashlytics()

        /** One instance per process, as in the SDK; Firebase.crashlytics returns it too. */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
