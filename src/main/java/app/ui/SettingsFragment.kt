/*
 * Builds the settings screen from the settings XML and binds each preference to the private file
 * car_rate_shared_preferences, loading stored values into the widgets and writing changes back.
 * onCreatePreferences must run first: it assigns sharedPref and sharedPrefEditor, which every
 * change listener later writes through, and it starts consent loading, whose callbacks fill
 * consentForm. Clearing data goes to the repository through a CarViewModel inside lifecycleScope
 * coroutines, and the result is reported in a Snackbar. The analytics and crash-report switches
 * apply to Firebase at once and then offer a restart through showRestartSnackbar.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import app.car.dao.CarViewModel
import app.car.dao.ViewModelFactory
import valvadex.ai_timothee_jouve1.Note_Voitures.ApplicationController
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import android.content.SharedPreferences

class SettingsFragment : PreferenceFragmentCompat() {
    /**
     * The factory takes the repository from the hosting application, so the cast throws unless the
     * fragment has an activity whose application is an ApplicationController.
     */
    private val viewModel : CarViewModel by viewModels {
        ViewModelFactory((activity?.application as ApplicationController).repository)
    }
    
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
        
        // All the listeners below share the single editor created from this file, and the !!
        // throws if the fragment has no activity.
        sharedPref = activity?.getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE)!!
        sharedPrefEditor = sharedPref.edit()
        
        // Disable clear data button when there is nothing to clear
        run {
            val clearDataPreference = findPreference<Preference>(getString(R.string.settings_key_clear_data))
            
            // The check runs asynchronously, so the button stays enabled until the query returns;
            // a null or empty list then disables it.
            lifecycleScope.launch {
                val cars = viewModel.repository.getAllCars()
                
                if (cars.isNullOrEmpty()) {
                    clearDataPreference?.isEnabled = false
                }
            }
            clearDataPreference!!.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // count is written inside the coroutine and read in invokeOnCompletion, which runs
                // only after the coroutine ends, so it holds the deleted-row count by then.
                var count = 0
                lifecycleScope.launch {
                    count = viewModel.repository.deleteAllData()
                }.invokeOnCompletion {
                    
                    // Zero deleted rows shows the failure message and leaves the button enabled. Once
                    // the screen is left, the scope is cancelled and there is no view to report on.
                    if (it is CancellationException) return@invokeOnCompletion
                    if (count > 0) {
                        Snackbar.make(
                            requireView(),
                            R.string.settings_clear_data_success,
                            Snackbar.LENGTH_SHORT
                        ).show()
                        // After a successful delete nothing is left to clear, matching the startup
                        // check that disables the button.
                        clearDataPreference.isEnabled = false
                    } else {
                        Snackbar.make(
                            requireView(),
                            R.string.settings_clear_data_failed,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                // Returning true marks the click as handled at once, before the deletion has
                // finished.
                true
            }
        }
        
        
        // Dark theme preferences
        run {
            val darkThemePreference = findPreference<ListPreference>(getString(R.string.settings_key_dark_theme))
            // Below Android P, the widget uses the alternative old label and value arrays, and the
            // fallback is MODE_NIGHT_NO instead of MODE_NIGHT_FOLLOW_SYSTEM. For example, on API
            // 26 with nothing stored, the list shows the string form of MODE_NIGHT_NO.
            val isOldOS = Build.VERSION.SDK_INT < Build.VERSION_CODES.P
            val currentDarkThemeValue = sharedPref.getInt(
                "dark_theme",
                if (isOldOS) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
            
            if (isOldOS) {
                darkThemePreference!!.entries = resources.getStringArray(R.array.dark_theme_labels_old)
                darkThemePreference.entryValues = resources.getStringArray(R.array.dark_theme_values_old)
            }
            // ListPreference holds string values, so the stored Int is converted to match an entry
            // value.
            darkThemePreference!!.value = currentDarkThemeValue.toString()
            darkThemePreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                sharedPrefEditor.putInt("dark_theme", (newValue as String).toInt())
                sharedPrefEditor.apply()
                AppCompatDelegate.setDefaultNightMode(newValue.toInt())
                true
            }
        }
        
        // GlobalMarkOutOf preferences
        run {
            val globalMarkOutOfPreference = findPreference<ListPreference>(getString(R.string.settings_key_global_mark_out_of))!!
            // Falls back to 20 when nothing is stored; GlobalMarkSaver writes under the same key
            // name.
            val sharedPrefGlobalMarkOutOf = sharedPref.getInt("global_mark_out_of", 20)
            globalMarkOutOfPreference.value = sharedPrefGlobalMarkOutOf.toString()
            // The summary is the label at the index of the current value. With values ["10","20"]
            // and value "20", indexOf gives 1 and the second label is shown. A value absent from
            // entryValues gives -1, and the array lookup throws.
            globalMarkOutOfPreference.summaryProvider = Preference.SummaryProvider<ListPreference> {
                "${it.entries[it.entryValues.indexOf(it.value.toString())]}"
            }
            // newValue arrives as the selected entry-value string and is stored as an Int; this
            // listener changes no in-memory field.
            globalMarkOutOfPreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                sharedPrefEditor.putInt("global_mark_out_of", newValue.toString().toInt())
                sharedPrefEditor.apply()
                true
            }
        }
        
        run {
            val homeRecentCarsPreference = findPreference<ListPreference>(getString(R.string.settings_key_home_recent_cars_count))
            // Falls back to 3 when nothing is stored; the summary and storage follow the same
            // pattern as the mark scale above.
            val sharedPreferenceRecentCars = sharedPref.getInt("home_recent_cars_count", 3)
            homeRecentCarsPreference!!.value = sharedPreferenceRecentCars.toString()
            homeRecentCarsPreference.summaryProvider = Preference.SummaryProvider<ListPreference> {
                "${it.entries[it.entryValues.indexOf(it.value.toString())]}"
            }
            homeRecentCarsPreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener{ preference, newValue ->
                sharedPrefEditor.putInt("home_recent_cars_count", newValue.toString().toInt())
                sharedPrefEditor.apply()
                true
            }
        }
        
        
        // Firebase analytics enabled/disabled preference
        run {
            val firebaseAnalyticsPreference =
                findPreference<SwitchPreference>(getString(R.string.settings_key_firebase_analytics))
            val isFirebaseAnalyticsEnabled =
                    sharedPref.getBoolean("is_firebase_analytics_enabled", true)
            firebaseAnalyticsPreference!!.isChecked = isFirebaseAnalyticsEnabled
            firebaseAnalyticsPreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                sharedPrefEditor.putBoolean("is_firebase_analytics_enabled", newValue as Boolean)
                sharedPrefEditor.apply()
                // Collection is switched immediately, and a restart is offered as well.
                Firebase.analytics.setAnalyticsCollectionEnabled(newValue)
                showRestartSnackbar()
                true
            }
        }
        
        
        // Firebase crashlytics enabled/disabled preference
        run {
            val firebaseCrashlyticsPreference =
                findPreference<SwitchPreference>(getString(R.string.settings_key_firebase_crashlytics))
            val isFirebaseCrashlyticsEnabled =
                    sharedPref.getBoolean("is_firebase_crashlytics_enabled", true)
            firebaseCrashlyticsPreference!!.isChecked = isFirebaseCrashlyticsEnabled
            firebaseCrashlyticsPreference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                sharedPrefEditor.putBoolean("is_firebase_crashlytics_enabled", newValue as Boolean)
                sharedPrefEditor.apply()
                // The Crashlytics switch mirrors the analytics one: the choice is stored, applied
                // at once, and followed by the restart offer.
                Firebase.crashlytics.setCrashlyticsCollectionEnabled(newValue)
                showRestartSnackbar()
                true
            }
        }
        
        // Allows to show the consent form to set consent options again
        run {
            // Consent information is requested each time preferences are created. On success a
            // form is loaded and kept in consentForm, while a failure at either step only logs its
            // error code and leaves consentForm as it was.
            prefAdConsent =
                findPreference<Preference>(getString(R.string.settings_key_ad_consent))!!
            
            
            // Create a ConsentRequestParameters object.
            val consentParams = ConsentRequestParameters.Builder().build()
            
            // Create a ConsentInformation object.
            consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
            
            // Request an update to the consent information
            consentInformation.requestConsentInfoUpdate(
                requireActivity(),
                consentParams,
                ConsentInformation.OnConsentInfoUpdateSuccessListener {
                    // Update was successful, load a consent form
                    UserMessagingPlatform.loadConsentForm(
                        requireContext(),
                        ConsentForm.OnConsentFormLoadSuccessListener { consentForm ->
                            this.consentForm = consentForm
                        },
                        ConsentForm.OnConsentFormLoadFailureListener { formError ->
                            Log.d(this::class.java.canonicalName, "${formError.errorCode}")
                        }
                    )
                },
                ConsentInformation.OnConsentInfoUpdateFailureListener {
                    Log.d(this::class.java.canonicalName, "${it.errorCode}")
                })
            
            // If the consent form is needed, show it
            prefAdConsent.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // The form is shown only when consent is REQUIRED and a form has loaded already;
                // otherwise the click has no effect, though it still counts as handled.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    // The safe call makes the click do nothing until a form has loaded. After
                    // dismissal a new form is loaded and replaces the field, so a later click
                    // shows that one.
                    consentForm?.show(requireActivity(),
                        ConsentForm.OnConsentFormDismissedListener {
                            
                            // A non-null error means the form closed with a problem; it is logged,
                            // and the reload below still runs.
                            if (it != null) {
                                Log.d(this::class.java.canonicalName, "${it.errorCode}")
                            }
                            
                            // Load a new consent form for the next time
                            UserMessagingPlatform.loadConsentForm(
                                requireContext(),
                                ConsentForm.OnConsentFormLoadSuccessListener { consentForm ->
                                    this.consentForm = consentForm
                                },
                                ConsentForm.OnConsentFormLoadFailureListener { formError ->
                                    Log.d(this::class.java.canonicalName, "${formError.errorCode}")
                                }
                            )
                        })
                }
                true
            }
        }
    }
    
    /** Offers to restart the app to apply a changed analytics or crash-report switch. */
    private fun showRestartSnackbar() {
        // The message is formatted with the app name, and the action button calls restartApp with
        // the current context; requireView throws if the view no longer exists.
        Snackbar.make(
            requireView(),
            getString(R.string.settings_restart_apply_changes_message, getString(R.string.app_name)),
            Snackbar.LENGTH_LONG
        ).setAction(R.string.settings_restart_apply_changes_action) { restartApp(requireContext()) }.show()
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, so returning to this fragment restores it.
        activity?.setTitle(R.string.settings)
    }
    
    
    /**
     * These are assigned at the start of onCreatePreferences, before any listener that reads them
     * is attached.
     */
    private lateinit var sharedPref : SharedPreferences
    private lateinit var sharedPrefEditor : SharedPreferences.Editor
    /**
     * Set during onCreatePreferences, before the ad-consent click listener that reads
     * consentStatus is attached.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Assigned only by a load success callback, which may never run; null until then.
     */
    private var consentForm: ConsentForm? = null
    private lateinit var prefAdConsent: Preference
}
