package app.car.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key allows one rating per criterion per car; the id field is not part of it.
 */
@Entity(
    tableName = "criterion_rating",
    primaryKeys = ["criterion_id", "car_id"],
    indices = [
        Index(
            name = "idx_rating_criterion_id",
            value = ["criterion_id"]
        ),
        Index(
            name = "idx_rating_car_id",
            value = ["car_id"]
        ),
    ],
    foreignKeys = [
        ForeignKey(
            entity = Criterion::class,
            parentColumns = ["id"],
            childColumns = ["criterion_id"],
        ),
        ForeignKey(
            entity = Car::class,
            parentColumns = ["id"],
            childColumns = ["car_id"],
        ),
    ],
)
/**
 * A rating of -1.0 and ids of -1 are the defaults when no values are given.
 */
data class CriterionRating(
    @JvmField val id: Long = 0,
    @ColumnInfo(name = "criterion_id")
    @JvmField val criterionId: Long = -1,
    @ColumnInfo(name = "car_id")
    @JvmField val carId: Long = -1,
    @JvmField val rating: Double = -1.0,
    @JvmField var comment: String = ""
)
