package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.car.dao.FeedbackCategory

/**
 * Adds or removes the IMPROVEMENT category when its toggle changes.
 */
class ImprovementToggleListener(
    private val selectedCategories: SnapshotStateList<FeedbackCategory>
) : (Boolean) -> Unit {
    override fun invoke(isCategorySelected: Boolean) {
        // Add or remove this category from the selection.
        val category = FeedbackCategory.IMPROVEMENT
        if (isCategorySelected) {
            // The list allows duplicates, so two adds need two removes before IMPROVEMENT leaves
            // the selection.
            selectedCategories.add(category)
        } else {
            selectedCategories.remove(category)
        }
    }
}
