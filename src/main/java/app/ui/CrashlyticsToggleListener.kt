package app.ui

import androidx.preference.Preference
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable

/**
 * Preference change listener for the Crashlytics opt-in toggle.
 *
 * @property enabledValue Current value of the setting, updated with each change applied.
 * @property fragment Settings fragment hosting the preference.
 */
class CrashlyticsToggleListener(
    private var enabledValue: Boolean,
    private val fragment: SettingsFragment
) : Preference.d_2 {
    override fun b(preference: Preference, newValue: Serializable?) {
        // Apply and store the new value, then tell the user to restart the app
        if (newValue != enabledValue) {
            // Later changes are compared with this value, the last one applied. A non-Boolean
            // newValue throws here.
            enabledValue = newValue as Boolean
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(newValue as Boolean)
            // apply() writes asynchronously. The key must match the one read at startup.
            fragment.sharedPref.edit().putBoolean("is_firebase_crashlytics_enabled", newValue)
                .apply()
            val snackbar = Snackbar.make(
                fragment.requireView(),
                fragment.getString(
                    R.string.settings_restart_apply_changes_message,
                    fragment.getString(R.string.app_name)
                ),
                Snackbar.LENGTH_LONG
            )
            // The listener is attached before show() so it is in place for the dismiss.
            snackbar.i(
                SettingsSnackbarListener(fragment, 1)
            )
            snackbar.j()
        }
    }
}
