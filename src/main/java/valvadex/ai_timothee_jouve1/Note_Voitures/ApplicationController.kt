package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Application
import app.car.dao.CarRepository
import app.car.dao.RemoteConfigRepository
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase

/**
 * Holds what the whole app shares: the database and its repository, the remote config and the
 * analytics.
 */
class ApplicationController : Application() {
    private val applicationScope = CoroutineScope(SupervisorJob())

    val database by lazy { CarDatabase.getDatabase(this, applicationScope) }
    val repository by lazy { CarRepository(database.carDao, database.characteristicDao) }
    val rcRepository by lazy { RemoteConfigRepository() }
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
}
