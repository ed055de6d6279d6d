/*
 * Receives the criteria list delivered for the first legacy car. When the list holds exactly nine
 * entries, it launches a coroutine on the activity's lifecycle scope. That coroutine writes this
 * car's ratings, then runs MigrateCarsCoroutine with the full car list and the same criteria.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import valvadex.ai_timothee_jouve1.Note_Voitures.DBMigrationActivity
import app.car.dao.Criterion
import app.car.dao.CriterionRating
import app.car.dao.InsertCriterionRatingCoroutine
import app.car.legacy.LegacyCar
import kotlinx.coroutines.launch

internal class CarListCallback(
    private val car: LegacyCar,
    private val carId: Long,
    private val activity: DBMigrationActivity,
    private val cars: List<LegacyCar>?
) {
    operator fun invoke(carCriteria: List<Criterion?>?) {
        // A null or empty list, or one of any length other than nine, is ignored for this
        // delivery.
        if ((!carCriteria.isNullOrEmpty() && carCriteria.size == 9)) {
            activity.lifecycleScope.launch {
                migrateRatings(activity, car, carId, carCriteria)
                MigrateCarsCoroutine(activity, cars, carCriteria).run()
            }
        }
    }
}

/**
 * The n-th legacy rating of [car] becomes its rating of the n-th criterion.
 */
internal suspend fun migrateRatings(
    activity: DBMigrationActivity,
    car: LegacyCar,
    carId: Long,
    carCriteria: List<Criterion?>
) {
    for ((i, criterion) in car.criteria!!.withIndex()) {
        // Ratings are paired by position, so the car's third legacy mark goes to carCriteria[2]. A
        // null criterion or mark throws, and each insert is awaited before the next one.
        val rating = CriterionRating(criterionId = carCriteria[i]!!.id, carId = carId, rating = criterion.mark!!.toDouble())
        InsertCriterionRatingCoroutine(activity.migrationViewModel, rating)()
    }
}
