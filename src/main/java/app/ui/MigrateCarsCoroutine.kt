package app.ui

import app.car.model.Car
import valvadex.ai_timothee_jouve1.Note_Voitures.DBMigrationActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Copies cars from the Car model into app.car.dao.Car rows through the migration repository.
 */
private class MigrateCarsCoroutine(
    private val activity: DBMigrationActivity,
    private val carsRef: Ref.ObjectRef<List<Car>?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Insert the cars and their ratings
        for (i in 1 until carsRef.element!!.size) {
            val car = carsRef.element!![i]
            // make and model must not be null. A null throws NullPointerException, and no later
            // car is inserted.
            val newCar = app.car.dao.Car(
                make = car.make!!,
                model = car.model!!,
                savedDate = car.savedDate,
            )

            val repo = activity.migrationViewModel.value.repository

            repo.insertCar(newCar)

            for (ratingItem in car.cars!!) {
                ratingItem.mark!!
            }
        }
    }
}
