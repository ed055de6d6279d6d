/*
 * Room DAO that reads every legacy carData row in one blocking call, converting markDataList with
 * MarkDataListConverter.
 */
package cardata

import androidx.room.Dao
import androidx.room.Query
import androidx.room.TypeConverters
import app.car.legacy.LegacyCar
import app.car.legacy.MarkDataListConverter

@Dao
@TypeConverters(MarkDataListConverter::class)
interface CarDataDao {
    @Query("SELECT * FROM carData")
    fun getAll(): List<LegacyCar>
}
