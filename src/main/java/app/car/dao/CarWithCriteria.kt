/*
 * Pairs one car with the list of its criteria and their ratings, as a single immutable value.
 */
package app.car.dao

data class CarWithCriteria(
    val car: Car,
    val criterionRatingsWithCriteria: List<CriterionWithCriterionRating>
)
