// Stand-in for Firebase Analytics: keeps the collection switch and writes each event to the log; it never sends anything.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    @Volatile
    private var collectionEnabled = true

    /** The switch last set by setAnalyticsCollectionEnabled; on until switched off, as in the SDK. */
    val isAnalyticsCollectionEnabled: Boolean get() = collectionEnabled

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        // Kept in memory only; the SDK keeps this setting across app sessions.
        collectionEnabled = enabled
        Log.i(TAG, "analytics collection ${if (enabled) "enabled" else "disabled"}")
    }

    /** Logged either way; with collection off the event is marked as dropped. */
    fun logEvent(name: String, params: Bundle?) {
        @Suppress("DEPRECATION")
        val text = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.get(it)}" }.orEmpty()
        Log.i(TAG, "${if (collectionEnabled) "event" else "dropped (collection off)"} $name {$text}")
    }

    object Event {
        const val SELECT_CONTENT = "select_content"
        const val ADD_TO_WISHLIST = "add_to_wishlist"
    }

    object Param {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val CONTENT_TYPE = "content_type"
        const val VALUE = "value"
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        /** One instance per process, as in the SDK; Firebase.analytics returns it too. */
        internal val shared = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
