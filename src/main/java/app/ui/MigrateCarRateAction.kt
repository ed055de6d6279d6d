/*
 * Starts the car migration by inserting the first legacy car through the migration view model's
 * repository. It then observes the evaluated criteria so CarListCallback can write that car's
 * ratings once they arrive. Whether or not there are cars, it then saves the launch count and the
 * new-structure flag to shared preferences and switches the flipper to its third child.
 */
package app.ui

import android.content.Context
import valvadex.ai_timothee_jouve1.Note_Voitures.DBMigrationActivity
import app.car.dao.Car
import app.car.legacy.LegacyCar

internal class MigrateCarRateAction(
    private val activity: DBMigrationActivity,
    private val cars: List<LegacyCar>?
) {
    suspend fun run() {
        if (!cars.isNullOrEmpty()) {
            // The first car is inserted here, the others once the criteria are read; make or
            // model being null throws.
            val car = cars[0]
            val newCar = Car(
                make = car.make!!,
                model = car.model!!,
                generalComment = car.description
            )
            val carId = activity.migrationViewModel
                .repository
                .insertCar(newCar)

            val evaluatedCriteria = activity.dataViewModel.evaluatedCriteria
            val callback = CarListCallback(car, carId, activity, cars)
            // The observer is bound to the activity, so each new criteria value calls the same
            // callback again.
            evaluatedCriteria.observe(activity) { criteria -> callback(criteria) }
        }

        // These preferences are written even when the legacy list is null or empty.
        val editor = activity.getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE).edit()
        editor.putLong("app_launch_count", activity.appLaunchCount)
            .apply()
        editor.putBoolean("use_new_db_structure", true)
            .apply()

        activity.flipper.setDisplayedChild(2)
    }
}
