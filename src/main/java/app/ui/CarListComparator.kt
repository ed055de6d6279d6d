/*
 * Orders rated criteria by the category of each one's criterion, so lists sorted with it group
 * criteria by category.
 */
package app.ui

import app.car.dao.CriterionWithCriterionRating

class CarListComparator : java.util.Comparator<CriterionWithCriterionRating> {

    override fun compare(o1: CriterionWithCriterionRating, o2: CriterionWithCriterionRating): Int {
        return compareValues(o1.criterion.category, o2.criterion.category)
    }

}
