/*
 * Mutable criterion record. Every field has a default, so it can also be built with no arguments.
 */
package app.car.dao

data class Criterion(
    @JvmField var id: Long = 0,
    @JvmField var name: String = "",
    @JvmField var category: String = "",
    @JvmField var ratingOutOf: Int = 0,
    @JvmField var isActive: Boolean = true
)
