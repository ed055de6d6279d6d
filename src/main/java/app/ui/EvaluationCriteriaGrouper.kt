/*
 * Filters a criterion list down to the active ones, sorts them with CriterionByCategoryComparator
 * and stores the sorted list on the activity, then builds the activity's views from it. It walks
 * that list in order. It opens a new category view each time a criterion's category differs from
 * the previous criterion's, and it adds every criterion as a row in the current category view.
 * Categories are compared only with the preceding element, so the grouping relies on the sort
 * keeping equal categories next to each other.
 */
package app.ui

import android.widget.LinearLayout
import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity
import app.car.dao.Criterion

internal class EvaluationCriteriaGrouper(
    private val activity: EvaluationActivity
) : (List<Criterion>) -> Unit {
        override fun invoke(list: List<Criterion>) {
            val activeCriteria: MutableList<Criterion> = mutableListOf()
            for (criterion in list) {
                if (criterion.isActive) {
                    activeCriteria.add(criterion)
                }
            }
            activity.sortedByCategoryCriteriaList = activeCriteria
            val sortedCriteria: List<Criterion> = activeCriteria.sortedWith(
                CriterionByCategoryComparator()
            )
            activity.sortedByCategoryCriteriaList = sortedCriteria
            // With no active criterion there is no row to add.
            if (sortedCriteria.isEmpty()) return
            // Each run of criteria sharing a category goes under one category view
            var categoryContainer: LinearLayout = activity.addCategoryView(activity.sortedByCategoryCriteriaList[0].category)
            // The first criterion always starts a category view, so the loop begins at index 1 and
            // compares each criterion with the one before it. Example: categories A, A, B give
            // view A holding rows 0 and 1, then view B holding row 2.
            activity.addCriterionRow(activity.sortedByCategoryCriteriaList[0], categoryContainer)
            val n = activity.sortedByCategoryCriteriaList.size
            var index = 1
            while (true) {
                if (index >= n) {
                    break
                }
                val currentCriterionCategory = activity.sortedByCategoryCriteriaList[index].category
                val previousCategory = activity.sortedByCategoryCriteriaList[index - 1].category
                if (currentCriterionCategory == previousCategory) {
                    activity.addCriterionRow(
                        activity.sortedByCategoryCriteriaList[index], categoryContainer
                    )
                } else {
                    categoryContainer = activity.addCategoryView(
                        activity.sortedByCategoryCriteriaList[index].category
                    )
                    activity.addCriterionRow(
                        activity.sortedByCategoryCriteriaList[index], categoryContainer
                    )
                }
                ++index
            }
        }
    }
