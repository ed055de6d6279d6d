package app.car.dao

/**
 * Enum comparison follows declaration order, so reordering entries changes their ordering.
 */
enum class CriterionCategory {
    FEATURE,
    BUG,
    IMPROVEMENT;
}
