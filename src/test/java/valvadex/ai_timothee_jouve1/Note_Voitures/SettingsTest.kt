/*
 * Drives SettingsActivity and its contact sub-screen under Robolectric: list choices, switches,
 * consent, clearing data and contact intents. Choices are checked three ways: in the app's own
 * car_rate_shared_preferences file, in the global state they control (night mode, analytics and
 * crash collection), and in a freshly opened screen. Dialog clicks and their follow-up work run on
 * the main looper, so most steps are followed by idle() or settle. The database is reset after
 * each test.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import app.ui.SettingsFragment
import app.car.dao.Car
import app.car.dao.CriterionRating
import app.ui.formatGeneralMark
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationController
    /**
     * The app's own preference file, where every setting in these tests is stored as a typed
     * value.
     */
    private val prefs get() = app.getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE)
    private val analytics get() = FirebaseAnalytics.getInstance(app)
    private val crashlytics get() = FirebaseCrashlytics.getInstance()

    @After
    fun closeDatabase() = resetDatabase()

    @Test
    fun themeChoiceIsKeptAndApplied() {
        val settings = open()
        // Theme choice "2" is MODE_NIGHT_YES, stored as the int 2.
        settings.choose(R.string.settings_key_dark_theme, "2")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(2, prefs.getInt("dark_theme", 0))
        // the activity restarts itself to take the new theme
        assertTrue(settings.isFinishing)
        // The screen restarts itself to take the new theme.
        assertEquals(SettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        val reopened = open()
        assertEquals("2", reopened.pref<ListPreference>(R.string.settings_key_dark_theme).value)
        assertEquals("Always", reopened.pref<ListPreference>(R.string.settings_key_dark_theme).summary)
        // The reopened screen's configuration is already in night mode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, reopened.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun markScaleIsKeptAndUsedForGeneralMarks() {
        val mark = chooseAndReopen(R.string.settings_key_global_mark_out_of, "10")
        assertEquals("10" to "Out of 10", mark.value to mark.summary)
        assertEquals(10, prefs.getInt("global_mark_out_of", 0))
        // kept in the app's own file only, not in the preference library's default one
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).all.isEmpty())
        // A mark is shown with two decimals over the chosen scale and is not capped at that scale:
        // 13.456 → "13.46/10".
        assertEquals("13.46/10", formatGeneralMark(app, 13.456))
    }

    @Test
    fun recentCarsCountIsKept() {
        val count = chooseAndReopen(R.string.settings_key_home_recent_cars_count, "5")
        assertEquals("5" to "5 cars", count.value to count.summary)
        assertEquals(5, prefs.getInt("home_recent_cars_count", 0))
    }

    @Test
    fun analyticsAndCrashReportsTurnOffAndOnWithARestartOffer() {
        val settings = open()
        // Both switches start on, so each click turns its collection off.
        settings.pref<SwitchPreference>(R.string.settings_key_firebase_analytics).performClick()
        settings.pref<SwitchPreference>(R.string.settings_key_firebase_crashlytics).performClick()
        idle()
        assertFalse(analytics.isAnalyticsCollectionEnabled)
        assertFalse(crashlytics.isCrashlyticsCollectionEnabled)
        // Turning either off offers a restart through a snackbar with an action.
        assertEquals("Restart Note Voitures to apply the change", settings.snackbar(MaterialR.id.snackbar_text))
        assertEquals("Restart", settings.snackbar(MaterialR.id.snackbar_action))

        val reopened = open()
        val analyticsSwitch = reopened.pref<SwitchPreference>(R.string.settings_key_firebase_analytics)
        val crashSwitch = reopened.pref<SwitchPreference>(R.string.settings_key_firebase_crashlytics)
        assertFalse(analyticsSwitch.isChecked || crashSwitch.isChecked)
        // Clicking again turns collection back on and stores true in the app's file.
        analyticsSwitch.performClick()
        crashSwitch.performClick()
        assertTrue(analytics.isAnalyticsCollectionEnabled && crashlytics.isCrashlyticsCollectionEnabled)
        assertTrue(prefs.getBoolean("is_firebase_analytics_enabled", false) && prefs.getBoolean("is_firebase_crashlytics_enabled", false))
    }

    @Test
    fun consentEntryOpensTheConsentForm() {
        ShadowLog.clear()
        open().pref<Preference>(R.string.settings_key_ad_consent).performClick()
        idle()
        // Counts log lines under the consent library's tag to see whether the form was shown and
        // loaded.
        val logs = ShadowLog.getLogsForTag("UserMessagingPlatform").map { it.msg }
        assertEquals(1, logs.count { it.startsWith("consent form shown") })
        // a fresh form is loaded for the next time
        assertEquals(2, logs.count { it.startsWith("loadConsentForm") })
    }

    @Test
    fun consentEntryBeforeTheFormHasLoadedDoesNothing() {
        ShadowLog.clear()
        // Created and started but not resumed, so the test can step the looper one task at a time.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).create().start().get()
        // Consent has become REQUIRED and the form is asked for, but has not loaded yet.
        fun umpLogs() = ShadowLog.getLogsForTag("UserMessagingPlatform").map { it.msg }
        // Runs queued tasks until the form load has been requested, but no further, so the click
        // below comes before the load finishes.
        while (umpLogs().none { it.startsWith("loadConsentForm") }) shadowOf(Looper.getMainLooper()).runOneTask()
        settings.pref<Preference>(R.string.settings_key_ad_consent).performClick()
        idle()
        assertTrue(umpLogs().none { it.startsWith("consent form shown") })
    }

    @Test
    fun clearDataDeletesTwoCarsThenIsDisabled() {
        // Two cars exist, so the clear entry starts enabled.
        saveCars("Peugeot", "Renault")
        val settings = open()
        val clear = settings.pref<Preference>(R.string.settings_key_clear_data)
        assertTrue(clear.isEnabled)
        clear.performClick()
        // The entry is disabled once the delete ends.
        settle { !clear.isEnabled }
        assertEquals("All data deleted", settings.snackbar(MaterialR.id.snackbar_text))
        assertTrue(runBlocking { app.repository.getAllCars() }.isEmpty())
        val reopened = open().pref<Preference>(R.string.settings_key_clear_data)
        // An empty database keeps the entry disabled when the screen opens again.
        settle { !reopened.isEnabled }
    }

    @Test
    fun contactEntriesSendTheirIntents() {
        val contact = openContact()
        assertEquals("Feedback", contact.requireActivity().title)
        contact.entry(R.string.settings_key_email).performClick()
        val chooser = next()
        // The email goes through a chooser whose inner intent is a plain-text send.
        assertEquals("Send the email with", chooser.getStringExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("text/plain", email.type)
        assertArrayEquals(arrayOf("mailto:support@app.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Car Rate feedback", email.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body starts with blank lines for the user's message, then a separator and app and
        // device details.
        assertTrue(text.startsWith("\n\n\n==========\n\n App Version Name: 9.0\n App Version Code: 88"))
        assertTrue(text.contains("\n Screen Width: "))

        contact.entry(R.string.settings_key_play_store).performClick()
        // Each remaining entry starts a view intent whose data is its address.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), next().data)
        contact.entry(R.string.settings_key_faq).performClick()
        assertEquals(Uri.parse("https://help.example/faq"), next().data)
        contact.entry(R.string.settings_key_changelog_feedback).performClick()
        assertEquals(Uri.parse("https://app-links.example/changelog"), next().data)
    }

    @Test
    fun anOpenSubScreenStaysWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        openContact(controller.get())
        // Recreating the activity keeps the open sub-screen, and back then returns to the main
        // settings screen.
        controller.recreate()
        idle()
        assertTrue(controller.get().fragment is SettingsContactFragment)
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(controller.get().fragment is SettingsFragment)
    }

    @Test
    fun defaultsWithNothingStoredAndTheirSummaries() {
        val settings = open()
        val theme = settings.pref<ListPreference>(R.string.settings_key_dark_theme)
        // With nothing stored: theme follows the system, marks are out of 20, three recent cars
        // are shown, and both collections are on.
        assertEquals("-1" to "Follow the system", theme.value to theme.summary)
        val mark = settings.pref<ListPreference>(R.string.settings_key_global_mark_out_of)
        assertEquals("20" to "Out of 20", mark.value to mark.summary)
        val count = settings.pref<ListPreference>(R.string.settings_key_home_recent_cars_count)
        assertEquals("3" to "3 cars", count.value to count.summary)
        assertTrue(settings.pref<SwitchPreference>(R.string.settings_key_firebase_analytics).isChecked)
        assertTrue(settings.pref<SwitchPreference>(R.string.settings_key_firebase_crashlytics).isChecked)
        // No cars are saved here, so the clear entry ends up disabled.
        settle { !settings.pref<Preference>(R.string.settings_key_clear_data).isEnabled }
    }

    @Test
    fun storedChoicesAreAppliedAtStart() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertTrue(analytics.isAnalyticsCollectionEnabled && crashlytics.isCrashlyticsCollectionEnabled)
        // MODE_NIGHT_AUTO_BATTERY is used because it differs from both the default and the theme
        // choices tested above.
        prefs.edit().putInt("dark_theme", AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
            .putBoolean("is_firebase_analytics_enabled", false)
            .putBoolean("is_firebase_crashlytics_enabled", false).commit()
        // Runs the Application's start-up again, so it reads the stored values.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY, AppCompatDelegate.getDefaultNightMode())
        assertFalse(analytics.isAnalyticsCollectionEnabled)
        assertFalse(crashlytics.isCrashlyticsCollectionEnabled)
    }

    @Test
    fun leavingWhileDataIsClearedReportsNothing() {
        saveCars("Peugeot")
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup().also { idle() }
        // The activity is destroyed while the delete is still running, and nothing may be thrown
        // as a result.
        assertEquals(emptyList<Throwable>(), uncaughtDuring {
            controller.get().pref<Preference>(R.string.settings_key_clear_data).performClick()
            controller.pause().stop().destroy()
            settle { runBlocking { app.repository.getAllCars() }.isEmpty() }
            idle()
        })
    }

    @Test
    fun clearDataReportsFailureWhenNothingWasLeftToDelete() {
        saveCars("Fiat")
        val settings = open()
        // Data is deleted behind the open screen, so its clear finds nothing left.
        runBlocking { app.repository.deleteAllData() }
        val clear = settings.pref<Preference>(R.string.settings_key_clear_data)
        clear.performClick()
        settle { settings.snackbar(MaterialR.id.snackbar_text) == "Nothing was deleted" }
        // After a failed clear the entry stays enabled.
        assertTrue(clear.isEnabled)
    }

    @Test
    fun blankRemoteConfigHidesEmailAndFaq() {
        // The bare read of rcRepository is done only for its side effect, so that the defaults
        // below are set after it.
        app.rcRepository
        // Both an empty value and a blank one hide the entry.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("contact_email_address" to "", "contact_faq_url" to " "))
        val contact = openContact()
        assertNull(contact.findPreference(app.getString(R.string.settings_key_email)))
        assertNull(contact.findPreference(app.getString(R.string.settings_key_faq)))
        // Only the store and changelog entries remain.
        assertEquals(2, contact.preferenceScreen.preferenceCount)
    }

    @Test
    fun playStoreFallsBackToTheWebPage() {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // With activity checks on, the store's own link resolves to nothing, so the click falls
        // back to the web page that the fake browser handles.
        shadowOf(app).checkActivities(true)
        val contact = openContact()
        contact.entry(R.string.settings_key_play_store).performClick()
        assertEquals(web.data, next().data)
        // with no browser either, the click fails
        shadowOf(app.packageManager).removeResolveInfosForIntent(web, "browser")
        // Once no app handles even the web page, the click throws ActivityNotFoundException.
        assertTrue(runCatching { contact.entry(R.string.settings_key_play_store).performClick() }.exceptionOrNull() is ActivityNotFoundException)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): SettingsActivity =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { idle() }

    private val SettingsActivity.fragment
        get() = supportFragmentManager.findFragmentById(R.id.linear_settings_fragment_container) as PreferenceFragmentCompat

    private fun <T : Preference> SettingsActivity.pref(key: Int): T = fragment.findPreference(getString(key))!!

    private fun PreferenceFragmentCompat.entry(key: Int): Preference = findPreference(getString(key))!!

    /** Picks [value] in the list dialog of the preference, as a user does. */
    private fun SettingsActivity.choose(key: Int, value: String) {
        val pref = pref<ListPreference>(key)
        pref.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.apply { performItemClick(null, pref.findIndexOfValue(value), 0L) }
        idle()
    }

    private fun chooseAndReopen(key: Int, value: String): ListPreference {
        open().choose(key, value)
        // The reopened screen reads the value back from storage, not from the screen that set it.
        return open().pref(key)
    }

    /** Opens the contact sub-screen from the settings entry that names it. */
    private fun openContact(settings: SettingsActivity = open()): PreferenceFragmentCompat {
        val screen = settings.fragment.preferenceScreen
        (0 until screen.preferenceCount).map { screen.getPreference(it) }.single { it.fragment != null }.performClick()
        idle()
        return settings.fragment.also { assertTrue(it is SettingsContactFragment) }
    }

    /**
     * Gives null when no snackbar is showing.
     */
    private fun SettingsActivity.snackbar(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * Intents recorded at the Application level, whichever activity or fragment started them.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    private fun saveCars(vararg makes: String) = runBlocking {
        // Waits for the nine criteria to be seeded, so that criterion 1 exists for the rating
        // below.
        app.repository.criteria.first { it.size == 9 }
        makes.forEach { make ->
            val id = app.repository.insertCar(Car(make = make, model = "1"))
            app.repository.carDao.insertCriterionRating(CriterionRating(criterionId = 1, carId = id, rating = 3.0))
        }
    }
}
