package valvadex.ai_timothee_jouve1.Note_Voitures.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.car.dao.CarDao
import app.car.dao.Criterion
import app.car.dao.CriterionDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Abstract class representing the database for the application.
 * This class extends [RoomDatabase] and provides access to the DAOs (Data Access Objects)
 * for the cars and criteria (characteristics) stored in the database.
 */
abstract class CarDatabase : RoomDatabase() {

    /**
     * Room generates the implementations of these abstract DAO properties.
     */
    abstract val carDao: CarDao
    abstract val characteristicDao: CriterionDao

    companion object {
        @Volatile
        private var INSTANCE: CarDatabase? = null

        /**
         * Migration object that alters the 'car' table to add a new column
         * for the saved date.
         */
        val MIGRATION_1_2 = Migration1To2()

        /**
         * The one database of the app; the seed runs when the file is first created.
         */
        fun getDatabase(context: Context, scope: CoroutineScope): CarDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, CarDatabase::class.java, "car_database")
                    .addMigrations(MIGRATION_1_2)
                    .addCallback(CarDatabaseCallback(scope))
                    .build()
                    .also { INSTANCE = it }
            }

        /**
         * Populates the database with initial data for criteria.
         * This function is called within a coroutine to perform database operations in the background.
         * A single [Criterion] instance is filled in and written for each entry.
         *
         * @param [dao] The [CriterionDao] used to access and modify the criterion table in the database.
         */
        private suspend fun populateDatabase(dao: CriterionDao) {
            // One Criterion object is reused for every entry. Each block sets all five fields, so
            // no value from the previous entry carries over into the next write.
            val criterion = Criterion()
            dao.updateCriterion(criterion.apply {
                // The seed ids run from 1 to 9 without gaps and are written in that order.
                id = 1
                name = "cr_ap_exterior"
                category = "cr_appearance"
                ratingOutOf = 5
                isActive = true
            })
            dao.updateCriterion(criterion.apply {
                id = 2
                name = "cr_ap_interior"
                category = "cr_appearance"
                ratingOutOf = 5
                isActive = true
            })
            dao.updateCriterion(criterion.apply {
                id = 3
                name = "cr_ap_finish"
                category = "cr_appearance"
                // The finish criterion is rated out of 3. Every other seeded criterion is rated
                // out of 5.
                ratingOutOf = 3
                isActive = true
            })
            dao.updateCriterion(criterion.apply {
                id = 4
                name = "cr_co_seats"
                category = "cr_comfort"
                ratingOutOf = 5
                isActive = true
            })
            dao.updateCriterion(criterion.apply {
                id = 5
                name = "cr_co_practicality"
                category = "cr_comfort"
                ratingOutOf = 5
                isActive = true
            })
            dao.updateCriterion(criterion.apply {
                id = 6
                name = "cr_co_cargo"
                category = "cr_comfort"
                ratingOutOf = 5
                isActive = true
            })
            dao.updateCriterion(criterion.apply {
                id = 7
                name = "cr_features"
                category = "cr_others"
                ratingOutOf = 5
                isActive = true
            })
            dao.updateCriterion(criterion.apply {
                id = 8
                name = "cr_price"
                category = "cr_others"
                ratingOutOf = 5
                isActive = true
            })
            dao.updateCriterion(criterion.apply {
                id = 9
                name = "cr_performance"
                category = "cr_others"
                ratingOutOf = 5
                isActive = true
            })
        }

        /**
         * A callback class for the Car Database that is called when the database is created.
         *
         * This class is responsible for populating the database with initial data when it is first created.
         * It extends [RoomDatabase.Callback] and overrides the [onCreate] method to perform the population
         * logic asynchronously.
         *
         * @param [scope] The [CoroutineScope] used to launch the population coroutine.
         */
        private class CarDatabaseCallback(private val scope: CoroutineScope) : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Room calls onCreate only when the database file is first created, not on later
                // opens or migrations. Seeding runs only if INSTANCE is already set at that
                // moment. The writes run on Dispatchers.IO, so onCreate returns before they
                // finish.
                INSTANCE?.let { database -> scope.launch(Dispatchers.IO) {
                        // The seed data goes through the DAO of the stored instance, not through
                        // the raw db argument.
                        populateDatabase(database.characteristicDao)
                    }
                }
            }
        }
    }
}
