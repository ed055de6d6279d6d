/*
 * Room reads old rows into LegacyCar and uses MarkDataListConverter to turn the stored JSON
 * ratings into MarkData objects with Gson.
 */
package app.car.legacy

import androidx.room.ColumnInfo
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A row of the legacy `carData` table.
 */
data class LegacyCar(
    @ColumnInfo(name = "brand") val make: String?,
    val model: String?,
    @ColumnInfo(name = "comment") val description: String,
    @ColumnInfo(name = "markDataList") val criteria: List<MarkData>?
)

/**
 * One legacy rating; the n-th of a car's list rates the n-th of the nine criteria.
 */
data class MarkData(val mark: Float?)

/**
 * `markDataList` holds the ratings as a JSON array, e.g. `[{"mark":4.0},{"mark":2.5}]`.
 */
class MarkDataListConverter {
    /**
     * The TypeToken subclass keeps the element type, so Gson builds MarkData items. A null column
     * gives a null list, and an entry without mark gets a null mark.
     */
    @TypeConverter
    fun toMarkDataList(value: String?): List<MarkData>? =
        Gson().fromJson(value, object : TypeToken<List<MarkData>>() {}.type)
}
