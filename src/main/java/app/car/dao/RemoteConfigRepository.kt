/*
 * Sets up Firebase Remote Config with in-app defaults, starts a fetch-and-activate when built, and
 * exposes typed getters. Until that fetch completes, the getters return the defaults or values
 * activated earlier.
 */
package app.car.dao

import app.ui.ConfigFetchListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

class RemoteConfigRepository {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Defaults are strings that the typed getters convert, so "3" reads as 3 through getInt.
        val defaults = mapOf(
            "db_migration_mode" to "3",
            "contact_email_address" to "mailto:support@app.example",
            "contact_faq_url" to "https://help.example/faq",
            "main_evaluation_button_display_mode" to "2",
            "flag_comparison_ui_v4" to "true",
            "flag_settings_ui_v4" to "true",
            "flag_saved_cars_ui_v4" to "true",
            "flag_ad_personalization_form_available" to "false",
            "flag_evaluation_ui_v4" to "true"
        )

        remoteConfig.setDefaultsAsync(defaults)
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 5
        })
        // The fetch is asynchronous, and the listener runs when it ends, whether it succeeds or
        // fails.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(ConfigFetchListener(this, 2))
    }

    fun getString(key: String): String = remoteConfig.getString(key)
    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
    /**
     * Narrowing the long to Int wraps values outside the Int range.
     */
    fun getInt(key: String): Int = remoteConfig.getLong(key).toInt()
}
