/*
 * Owns the app-wide objects and applies stored switches at startup. The database, its repository
 * and the remote-config repository are created lazily on first access, so the first read of
 * repository also opens the database. Activities reach these objects by casting application to
 * this class.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.car.dao.CarRepository
import app.car.dao.RemoteConfigRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase

/**
 * Holds what the whole app shares: the database and its repository, the remote config and the
 * analytics.
 */
class ApplicationController : Application() {
    /**
     * SupervisorJob lets one failed child coroutine fail without cancelling the rest; with no
     * dispatcher given, launches in this scope run on Dispatchers.Default.
     */
    private val applicationScope = CoroutineScope(SupervisorJob())

    val database by lazy { CarDatabase.getDatabase(this, applicationScope) }
    val repository by lazy { CarRepository(database.carDao, database.characteristicDao) }
    val rcRepository by lazy { RemoteConfigRepository() }
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    /** Applies the stored dark-theme mode and analytics and crash-report switches. */
    override fun onCreate() {
        super.onCreate()
        val prefs = getSharedPreferences("car_rate_shared_preferences", MODE_PRIVATE)
        // A stored dark_theme value always wins. Without one, Android 9 (P) and later follow the
        // system, while earlier versions stay light.
        AppCompatDelegate.setDefaultNightMode(prefs.getInt("dark_theme",
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
        // Reading firebaseAnalytics here runs its lazy initializer at startup. Both collection
        // switches default to on when never stored.
        firebaseAnalytics.setAnalyticsCollectionEnabled(prefs.getBoolean("is_firebase_analytics_enabled", true))
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(prefs.getBoolean("is_firebase_crashlytics_enabled", true))
    }
}
