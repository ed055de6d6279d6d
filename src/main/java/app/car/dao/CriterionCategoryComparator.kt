/*
 * Orders criterion-rating pairs by the natural, case-sensitive order of their criterion's category
 * string, so pairs in the same category compare as zero.
 */
package app.car.dao

class CriterionCategoryComparator: Comparator<CriterionWithCriterionRating> {
    override fun compare(
        a: CriterionWithCriterionRating,
        b: CriterionWithCriterionRating
    ): Int {
        return compareValues(
            a.criterion.category,
            b.criterion.category
        )
    }
}
