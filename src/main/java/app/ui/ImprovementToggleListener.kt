package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.car.dao.CriterionCategory

/**
 * Adds or removes the IMPROVEMENT category when its toggle changes.
 */
class ImprovementToggleListener(
    private val selectedFeatures: SnapshotStateList<CriterionCategory>
) : (Boolean) -> Unit {
    override fun invoke(isCategorySelected: Boolean) {
        // Add or remove this category from the selection.
        val category = CriterionCategory.IMPROVEMENT
        if (isCategorySelected) {
            // The list allows duplicates, so two adds need two removes before IMPROVEMENT leaves
            // the selection.
            selectedFeatures.add(category)
        } else {
            selectedFeatures.remove(category)
        }
    }
}
