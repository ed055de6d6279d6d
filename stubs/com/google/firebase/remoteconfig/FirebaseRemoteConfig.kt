// Stand-in for Firebase Remote Config (not served): answers from the defaults it is given; a fetch completes at once with no server.
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var values: Map<String, String> = emptyMap()

    @Volatile
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /** The values are kept as strings, as the SDK stores them. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        // A ByteArray default becomes its toString text here, where the SDK decodes its bytes.
        values = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** No server is asked: the defaults are the active values, and the task succeeds with true. */
    fun fetchAndActivate(): Task<Boolean> {
        Log.d(TAG, "fetchAndActivate: no server, the ${values.size} defaults are the active values")
        // True on every call; the SDK gives false when nothing new was activated.
        return Tasks.forResult(true)
    }

    /** "" for a key with no default, as in the SDK. */
    fun getString(key: String): String = values[key] ?: ""

    /** The SDK's true spellings (1, true, t, yes, y, on, any case); anything else, or no default, is false. */
    fun getBoolean(key: String): Boolean = values[key]?.lowercase() in TRUE_VALUES

    /** 0 for a key with no default or a value that is not a whole number. */
    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val shared = FirebaseRemoteConfig()

        /** One instance per process, as in the SDK. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
