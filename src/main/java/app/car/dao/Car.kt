package app.car.dao

import java.time.OffsetDateTime

/**
 * Every field has a default, so a Car can be built with only the known fields.
 */
data class Car(
    val id: Long = 0,
    val make: String = "",
    val model: String = "",
    var generalComment: String = "",
    val savedDate: OffsetDateTime? = null
)
