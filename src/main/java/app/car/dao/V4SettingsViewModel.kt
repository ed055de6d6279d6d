/*
 * Holds the settings screen's state for the life of the view model. Stored values are read once,
 * at construction, from the private car_rate_shared_preferences file. Later writes to that file
 * are not seen by these vars until they are reassigned, and reassigning a var writes nothing back.
 * Writes are staged through sharedPreferencesEditor and persist only when applied. The view model
 * also keeps the delete progress as Compose state, plus the User Messaging Platform objects used
 * for consent.
 */
package app.car.dao

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import valvadex.ai_timothee_jouve1.Note_Voitures.ApplicationController
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class V4SettingsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast throws ClassCastException unless the app's Application class is
     * ApplicationController.
     */
    val carRepository = (application as ApplicationController).repository
    /**
     * This editor stages changes only; nothing persists until apply() or commit() is called on it.
     */
    val sharedPreferencesEditor =
        application.getSharedPreferences(
            "car_rate_shared_preferences",
            Context.MODE_PRIVATE
        ).edit()
    /**
     * listOfNotNull drops the follow-system entry below Android P, so the list has three options
     * there and four on P and later, as the default theme below expects.
     */
    val darkThemeOptions = listOfNotNull(
        Pair(R.string.settings_dark_theme_never, AppCompatDelegate.MODE_NIGHT_NO),
        Pair(R.string.settings_dark_theme_always, AppCompatDelegate.MODE_NIGHT_YES),
        Pair(
            R.string.settings_dark_theme_battery_saver,
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        ),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Pair(
            R.string.settings_dark_theme_system,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        ) else null
    )
    /**
     * Default when unset is MODE_NIGHT_NO below Android P and MODE_NIGHT_FOLLOW_SYSTEM from P on.
     */
    var darkTheme = application.getSharedPreferences(
        "car_rate_shared_preferences",
        Context.MODE_PRIVATE
    )
        .getInt(
            "dark_theme",
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) AppCompatDelegate.MODE_NIGHT_NO
            else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        )
    /**
     * The stored default of 20 for globalMarkOutOf is one of these choices.
     */
    val markOutOfOptions = listOf(5, 10, 20, 50, 100)
    /**
     * Defaults to 20 when unset; the same key and default are read when a mark is scaled on save.
     */
    var globalMarkOutOf = application.getSharedPreferences(
        "car_rate_shared_preferences",
        Context.MODE_PRIVATE
    )
        .getInt("global_mark_out_of", 20)
    val ratingOptions = listOf(1, 2, 3, 4, 5)
    /**
     * Defaults to 3 recent cars when unset.
     */
    var homeRecentCarsCount = application.getSharedPreferences(
        "car_rate_shared_preferences",
        Context.MODE_PRIVATE
    )
        .getInt("home_recent_cars_count", 3)
    /**
     * carCount is taken from the repository once, when the view model is created.
     */
    val cars = carRepository.carCount
    /**
     * Starts at NONE until a delete is started.
     */
    val deleteState =
        mutableStateOf(OperationState.NONE)
    /**
     * Both analytics and crash reporting default to enabled when never set.
     */
    var firebaseAnalyticsEnabled =
        application.getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE)
            .getBoolean("is_firebase_analytics_enabled", true)
    /**
     * Read once at construction, like the analytics flag; reassigning this var does not write the
     * preference.
     */
    var crashlyticsEnabled =
        application.getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE)
            .getBoolean("is_firebase_crashlytics_enabled", true)
    val adPersonalizationFormAvailable =
        (application as ApplicationController).rcRepository
            .getBoolean("flag_ad_personalization_form_available")
    /**
     * Taken from the application context, so the consent object does not keep an activity alive.
     */
    val consentInformation = UserMessagingPlatform.getConsentInformation(application.applicationContext)
    /**
     * Reading consentForm before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var consentForm: ConsentForm

    /**
     * Built with no options set and held as one instance for the view model's lifetime.
     */
    val consentRequestParameters = ConsentRequestParameters.Builder().build()

}
