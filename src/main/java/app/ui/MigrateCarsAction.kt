/*
 * Opens the legacy Room database cars.db with its two migrations and reads every legacy car
 * through its DAO. It keeps the list in the cars field and hands it to MigrateCarRateAction in a
 * coroutine on the activity's lifecycle scope.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import valvadex.ai_timothee_jouve1.Note_Voitures.DBMigrationActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.legacy.CarDataBase
import app.car.legacy.LegacyCar
import kotlinx.coroutines.launch

internal class MigrateCarsAction(private val activity: DBMigrationActivity) {
    @JvmField
    var cars: List<LegacyCar>? = null

    suspend fun migrate() {
        if (CarDataBase.instance == null) {
            synchronized(CarDataBase::class) {
                CarDataBase.instance = Room.databaseBuilder(
                    activity.applicationContext, CarDataBase::class.java,
                    "cars.db"
                ).addMigrations(CarDataBase.firstMigration, CarDataBase.secondMigration).build()
            }
        }
        // Later calls reuse the stored instance instead of building a new one.
        activity.carDatabase = CarDataBase.instance!!

        this.cars =
            activity.carDatabase.carDataDao().getAll()

        // The launched coroutine captures this local copy rather than reading the field.
        val cars = this.cars
        activity.lifecycleScope.launch {
            MigrateCarRateAction(activity, cars).run()
        }
    }
}
