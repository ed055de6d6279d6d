/*
 * A Room relation that pairs a stored criterion rating with the criterion whose id matches its
 * criterion_id column.
 */
package app.car.dao

import androidx.room.Embedded
import androidx.room.Relation

data class CriterionWithCriterionRating(
    @Embedded
    val criterionRating: CriterionRating,
    @Relation(
        parentColumn = "criterion_id",
        entityColumn = "id"
    )
    val criterion: Criterion
)
