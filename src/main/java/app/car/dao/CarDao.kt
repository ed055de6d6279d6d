package app.car.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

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
     * Every car, in table order.
     */
    @Query("SELECT * FROM car")
    fun observeCars(): Flow<List<Car>>

    /**
     * Every car, read once.
     */
    @Query("SELECT * FROM car")
    suspend fun getCarHeaders(): List<Car>

    @Query("SELECT COUNT(id) FROM car")
    fun observeCarCount(): LiveData<Int>

    /**
     * Runs in one transaction so each car and its related ratings are read together.
     */
    @Transaction
    @Query("SELECT * FROM car")
    fun observeCriterionRatings(): Flow<List<CarWithCriteria>>

    @Transaction
    @Query("SELECT * FROM car WHERE id = :carId")
    fun getCarCriterionRating(carId: Long): CarWithCriteria

    @Transaction
    @Query("SELECT * FROM car WHERE id = :carId")
    fun observeCar(carId: Long): Flow<CarWithCriteria?>

    @Query("DELETE FROM car WHERE id = :carId")
    suspend fun deleteCar(carId: Long)

    //Delete all child rows
    @Query("DELETE FROM criterion_rating")
    suspend fun deleteAllCriterionRatings(): Int

    //Delete child rows
    @Query("DELETE FROM criterion_rating WHERE car_id = :carId")
    suspend fun deleteCriterionRatings(carId: Long)

    //Delete parent row
    @Query("DELETE FROM car WHERE id = :carId")
    suspend fun deleteCarRow(carId: Long)

    //delete all car
    @Query("DELETE FROM car")
    suspend fun deleteAllCars()

    // delete all data all tables
    @Transaction
    suspend fun deleteAllCarData(): Int {
        // Ratings go first, as their foreign keys hold the cars; both deletes share one
        // transaction. The count is that of the ratings removed.
        val count = deleteAllCriterionRatings()
        deleteAllCars()
        return count
    }


    /**
     * Ratings, then the car, are deleted in one transaction, so both deletes commit or neither
     * does.
     */
    @Transaction
    suspend fun deleteCarData(carId: Long) {
        deleteCriterionRatings(carId) /* delete children */
        deleteCarRow(carId) /* delete parent */
    }

    /**
     * The best-rated row of a criterion; null when no row matches.
     */
    @Query("SELECT * FROM criterion_rating WHERE criterion_id = :criterionRatingId ORDER BY rating DESC LIMIT 1")
    suspend fun getCriterionRating(criterionRatingId: Long): CriterionRating?

}
