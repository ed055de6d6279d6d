/*
 * Declares the Room database of the first app versions, which gives out its carData DAO and keeps
 * a shared instance in a volatile field so other threads see it once set. It also defines the
 * schema steps from 1 to 2 and from 2 to 3, run in that order.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures.legacy

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cardata.CarDataDao

/**
 * The database of the app's first versions (`cars.db`, table `carData`), read once when its cars
 * are migrated.
 */
abstract class CarDataBase : RoomDatabase() {

    abstract fun carDataDao(): CarDataDao

    companion object {
        @Volatile
        var instance: CarDataBase? = null

        /**
         * Version 2 added the per-criterion marks.
         */
        val firstMigration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE carData ADD COLUMN markDataList TEXT")
            }
        }

        /**
         * Version 3 added the comment, empty for the cars saved before.
         */
        val secondMigration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite refuses to add a NOT NULL column without a default; the default fills the
                // column for rows saved before.
                db.execSQL("ALTER TABLE carData ADD COLUMN comment TEXT NOT NULL DEFAULT ''")
            }
        }
    }
}
