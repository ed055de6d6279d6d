/*
 * Comparator that groups criteria by category when a list is sorted with it.
 */
package app.ui

import app.car.dao.Criterion
import java.util.Comparator

/**
 * Orders criteria by category only; equal categories compare as 0, and a null category sorts
 * first.
 */
class CriterionByCategoryComparator : Comparator<Criterion> {
    override fun compare(criterion1: Criterion, criterion2: Criterion): Int {
        // With String categories the natural order is case-sensitive, so "Zeta" sorts before
        // "alpha".
        return compareValues(criterion1.category, criterion2.category)
    }
}
