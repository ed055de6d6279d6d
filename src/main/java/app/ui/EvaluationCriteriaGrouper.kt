package app.ui

import android.widget.LinearLayout
import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity
import app.car.dao.Criterion

internal class EvaluationCriteriaGrouper(
    private val activity: EvaluationActivity
) : (List<Criterion>) -> Unit {
        override fun invoke(list: List<Criterion>) {
            val initialCriteria = list
            val filteredCriteria: Iterable<Criterion> = initialCriteria
            val classFolder: MutableList<Criterion> = mutableListOf()
            for (criterion in filteredCriteria) {
                if (criterion.isActive) {
                    classFolder.add(criterion)
                }
            }
            activity.sortedByCategoryCriteriaList = classFolder
            // Grouping relies on this sort placing equal categories next to each other. A category
            // split by the sort would get several views.
            val sortedCriteria: List<Criterion> = classFolder.sortedWith(
                CarRecordComparator()
            )
            activity.sortedByCategoryCriteriaList = sortedCriteria
            // With no active criterion there is no row to add.
            if (sortedCriteria.isEmpty()) return
            // Each run of criteria sharing a category goes under one category view
            var categoryContainer: LinearLayout = activity.addCategoryView(activity.sortedByCategoryCriteriaList[0].category)
            activity.addCriterionRow(activity.sortedByCategoryCriteriaList[0], categoryContainer)
            val n = activity.sortedByCategoryCriteriaList.size
            var categoryValue = 1
            while (true) {
                if (categoryValue >= n) {
                    break
                }
                val currentCriterionCategory = activity.sortedByCategoryCriteriaList[categoryValue].category
                val detailsCategory = activity.sortedByCategoryCriteriaList[categoryValue - 1].category
                // Each criterion is compared with the previous one. A match adds a row to the
                // current container; a change opens a new category view. For example, categories
                // A, A, B give two views, holding two rows and one row.
                if (currentCriterionCategory == detailsCategory) {
                    activity.addCriterionRow(
                        activity.sortedByCategoryCriteriaList[categoryValue], categoryContainer
                    )
                } else {
                    categoryContainer = activity.addCategoryView(
                        activity.sortedByCategoryCriteriaList[categoryValue].category
                    )
                    activity.addCriterionRow(
                        activity.sortedByCategoryCriteriaList[categoryValue], categoryContainer
                    )
                }
                ++categoryValue
            }
        }
    }
