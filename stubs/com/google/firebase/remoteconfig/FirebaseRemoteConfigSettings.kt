// Stand-in for Firebase Remote Config (not served): the settings given to setConfigSettingsAsync, kept but used by no fetch.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /** The SDK's default is 12 hours. */
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        /**
         * Accepts a negative interval, which the SDK rejects with IllegalArgumentException.
         */
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

/** remoteConfigSettings { minimumFetchIntervalInSeconds = … }, as in the SDK's Kotlin extensions. */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
