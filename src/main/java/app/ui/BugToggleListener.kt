/*
 * Keeps BUG in a shared observable category list in step with a toggle: true adds it, false
 * removes it.
 */
package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.car.dao.FeedbackCategory

/**
 * Adds or removes the BUG category when its toggle changes.
 */
class BugToggleListener(
    private val selectedCategories: SnapshotStateList<FeedbackCategory>
) : (Boolean) -> Unit {
    override fun invoke(isCategorySelected: Boolean) {
        val category = FeedbackCategory.BUG
        if (isCategorySelected) {
            // The list allows duplicates, so repeated true calls add BUG again.
            selectedCategories.add(category)
        } else {
            selectedCategories.remove(category)
        }
    }
}
