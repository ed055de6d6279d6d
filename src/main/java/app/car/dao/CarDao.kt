package app.car.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.StateFlow

@Dao
interface CarDao {
    /**
     * REPLACE overwrites a row whose key already exists; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCar(car: Car): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCriterionRating(criterionRating: CriterionRating)

    @Update
    suspend fun updateCar(car: Car)

    @Update
    suspend fun updateCriterionRating(criterionRating: CriterionRating)

    /**
     * Every row comes back with an empty notes column, sorted by name descending under UNICODE
     * collation.
     */
    @Query(
        "SELECT *, '' AS " + Car.COLUMN_notes + " FROM " + Car.TABLE_NAME + " Order By " +
                Car.COLUMN_name + " COLLATE UNICODE DESC"
    )
    fun observeCars(): StateFlow<List<Car>>

    /**
     * Only these four columns are read; other Car fields are not filled from the table.
     */
    @Query("SELECT id, name, engine, gearbox FROM " + Car.TABLE_NAME)
    suspend fun getCarHeaders(): List<Car>

    @Query("SELECT count(*) FROM " + Car.TABLE_NAME)
    fun observeCarCount(): LiveData<Int>

    @Query("SELECT count(*) FROM " + Car.TABLE_NAME)
    suspend fun countCars(): Int

    /**
     * Runs in one transaction so each car and its related ratings are read together; notes are
     * blanked as in observeCars.
     */
    @Transaction
    @Query(
        "SELECT *, '' AS " + Car.COLUMN_notes + " FROM " + Car.TABLE_NAME + " Order By car.name       COLLATE UNICODE   DESC"
    )
    fun observeCriterionRatings(): StateFlow<List<CarWithCriteria>>

    @Transaction
    @Query("SELECT *, '' AS " + Car.COLUMN_notes + " FROM " + Car.TABLE_NAME + " where car.id = :carId  COLLATE UNICODE")
    fun getCarCriterionRating(carId: Long): CarWithCriteria

    @Transaction
    @Query("SELECT *, '' AS " + Car.COLUMN_notes + " FROM " + Car.TABLE_NAME + " where car.id = :carId COLLATE UNICODE")
    fun observeCar(carId: Long): StateFlow<Car?>

    @Query("Delete from " + Car.TABLE_NAME + " where id = :carId ")
    suspend fun deleteCar(carId: Long)

    //Delete all child rows
    @Query("Delete from " + CriterionRating.TABLE_NAME + " where carId >0 ")
    suspend fun deleteAllCriterionRatings()

    //Delete child rows
    @Query("Delete from " + CriterionRating.TABLE_NAME + " where carId  = :carId")
    suspend fun deleteCriterionRatings(carId: Long)

    //Delete parent row
    @Query("Delete from " + Car.TABLE_NAME + " where id  = :carId")
    suspend fun deleteCarAndData(carId: Long)

    //delete all car
    @Query("Delete from " + Car.TABLE_NAME + " where id  >0")
    suspend fun deleteCarData()

    // delete all data all tables
    @Transaction
    suspend fun deleteAllCarData() {
        // Only rating rows with carId above zero are removed; both deletes share one transaction.
        deleteCarData()
        deleteAllCriterionRatings()
    }


    /**
     * Ratings, then the car, are deleted in one transaction, so both deletes commit or neither
     * does.
     */
    @Transaction
    suspend fun deleteCarData(carId: Long) {
        deleteCriterionRatings(carId) /* delete children */
        deleteCarAndData(carId) /* delete parent */
    }

    /**
     * Matches on criterionId; returns null when no row matches, and only the first row when
     * several do.
     */
    @Query(
        "SELECT * FROM " + CriterionRating.TABLE_NAME + " WHERE criterionId = :criterionRatingId "
    )
    suspend fun getCriterionRating(criterionRatingId: Long): CriterionRating?

}
