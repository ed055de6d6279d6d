/*
 * Tags a feedback message, and the first letter of each name marks the share subject.
 */
package app.car.dao

/**
 * Enum comparison follows declaration order, so reordering entries changes their ordering.
 */
enum class FeedbackCategory {
    FEATURE,
    BUG,
    IMPROVEMENT;
}
