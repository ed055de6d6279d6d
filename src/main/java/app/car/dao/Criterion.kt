package app.car.dao

/**
 * Every field is mutable and has a default, so an instance can be built with no arguments.
 */
data class Criterion(
    var id: Long = 0,
    var name: String = "",
    var category: String = "",
    var ratingOutOf: Int = 0,
    var isActive: Boolean = true
)
