/*
 * Reacts to a change of the analytics preference. Only when the new value differs from the last
 * one applied, it passes the value to FirebaseAnalytics and to cd.b_2, saves it in the fragment's
 * shared preferences and builds a long snackbar asking for a restart, whose action is a
 * CompareOrSettingsClickListener.
 */
package app.ui

import androidx.preference.Preference

import valvadex.ai_timothee_jouve1.Note_Voitures.R

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.Serializable

class AnalyticsToggleListener(
    var initialValue: Boolean,
    val settingsFragment: SettingsFragment
) : Preference.d_2 {

    override fun b(preference: Preference, newValue: Serializable?) {
        // When the value equals the last one applied, nothing is written and no snackbar is shown.
        if (newValue == initialValue) return // No change
        val analytics = FirebaseAnalytics.getInstance(settingsFragment.requireContext())
        // The cast needs a Boolean, so any other value, null included, throws here.
        analytics.b(newValue as Boolean)
        // Updating initialValue keeps the early return comparing against the latest applied value.
        initialValue = newValue
        cd.b_2.a().b(newValue)
        settingsFragment.sharedPref.edit().putBoolean("is_firebase_analytics_enabled", newValue).apply()
        val snackbar = Snackbar.h(
            settingsFragment.requireView(),
            settingsFragment.getString(
                R.string.settings_restart_apply_changes_message,
                settingsFragment.getString(R.string.app_name)
            ),
            Snackbar.LENGTH_LONG
        )
        snackbar.i(CompareOrSettingsClickListener(settingsFragment, 1))
        snackbar.j()
    }
}
