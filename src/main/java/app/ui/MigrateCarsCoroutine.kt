package app.ui

import app.car.dao.Criterion
import app.car.legacy.LegacyCar
import valvadex.ai_timothee_jouve1.Note_Voitures.DBMigrationActivity

/**
 * Copies the legacy cars after the first, with their ratings, into app.car.dao.Car rows through the
 * migration repository.
 */
internal class MigrateCarsCoroutine(
    private val activity: DBMigrationActivity,
    private val cars: List<LegacyCar>?,
    private val carCriteria: List<Criterion?>,
) {

    suspend fun run() {
        // Insert the cars and their ratings
        for (i in 1 until cars!!.size) {
            val car = cars[i]
            // make and model must not be null. A null throws NullPointerException, and no later
            // car is inserted.
            val newCar = app.car.dao.Car(
                make = car.make!!,
                model = car.model!!,
                generalComment = car.description,
            )

            val repo = activity.migrationViewModel.repository

            val carId = repo.insertCar(newCar)

            migrateRatings(activity, car, carId, carCriteria)
        }
    }
}
