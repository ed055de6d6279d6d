/*
 * Record of a car's make, model, general comment and save time, each with a default.
 */
package app.car.dao

import java.time.OffsetDateTime

data class Car(
    @JvmField val id: Long = 0,
    @JvmField val make: String = "",
    @JvmField val model: String = "",
    @JvmField var generalComment: String = "",
    @JvmField val savedDate: OffsetDateTime? = null
)
