package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationController
    private val prefs get() = app.getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE)
    private val analytics get() = FirebaseAnalytics.getInstance(app)
    private val crashlytics get() = FirebaseCrashlytics.getInstance()

    @After
    fun closeDatabase() = resetDatabase()

    @Test
    fun storedChoicesAreAppliedAtStart() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertTrue(analytics.isAnalyticsCollectionEnabled && crashlytics.isCrashlyticsCollectionEnabled)
        prefs.edit().putInt("dark_theme", AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
            .putBoolean("is_firebase_analytics_enabled", false)
            .putBoolean("is_firebase_crashlytics_enabled", false).commit()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY, AppCompatDelegate.getDefaultNightMode())
        assertFalse(analytics.isAnalyticsCollectionEnabled)
        assertFalse(crashlytics.isCrashlyticsCollectionEnabled)
    }
}
