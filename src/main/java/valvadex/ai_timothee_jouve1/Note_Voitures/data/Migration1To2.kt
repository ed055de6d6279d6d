package valvadex.ai_timothee_jouve1.Note_Voitures.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Database migration from version 1 to version 2.
 *
 * Adds a new nullable column `saved_date` (TEXT) to the `car` table
 * to store the date when the car's data was saved.
 */
class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase)
    {
        // The new column is nullable with no default, so existing rows read NULL for saved_date.
        database.execSQL("ALTER TABLE car ADD COLUMN saved_date TEXT")
    }
}
