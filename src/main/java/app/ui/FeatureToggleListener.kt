/*
 * Keeps FEATURE in a shared observable criterion list in step with a toggle: true adds it, false
 * removes it.
 */
package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.car.dao.CriterionCategory

/**
 * Adds or removes the FEATURE category when its toggle changes.
 */
class FeatureToggleListener(
    private val selectedFeatures: SnapshotStateList<CriterionCategory>
) : (Boolean) -> Unit {
    override fun invoke(isCategorySelected: Boolean) {
        val category = CriterionCategory.FEATURE
        if (isCategorySelected) {
            // The list allows duplicates, so repeated true calls add FEATURE again.
            selectedFeatures.add(category)
        } else {
            selectedFeatures.remove(category)
        }
    }
}
