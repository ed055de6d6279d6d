package app.ui

import androidx.lifecycle.lifecycleScope
import valvadex.ai_timothee_jouve1.Note_Voitures.DBMigrationActivity
import app.car.legacy.LegacyCar
import kotlinx.coroutines.launch

internal class CarListCallback(
    private val car: LegacyCar,
    private val activity: DBMigrationActivity,
    private val cars: List<LegacyCar>?
) {
    operator fun invoke(carCriteria: List<CarCriterion?>?) {
        // Proceeds only on a non-empty list of exactly 9 criteria.
        if ((!carCriteria.isNullOrEmpty() && carCriteria.size == 9)) {
            for (criterion in car.criteria!!) {
                // Any legacy criterion runs into a value that is always null at this point.
                throw NullPointerException()
            }

            // Reached only when car.criteria is non-null and empty.
            activity.lifecycleScope.launch {
                MigrateCarsCoroutine(activity, cars).run()
            }
        }
    }
}
