/*
 * Checks the move from the legacy cars.db database into the current repository under Robolectric.
 * writeLegacyDatabase builds the old file by hand. The launcher, or startIfNeeded, decides whether
 * DBMigrationActivity is started, and migrate presses that screen's Migrate button, then waits for
 * step two and three converted cars. After each test the legacy singleton and the current database
 * are both closed and reset, so no test sees another's data.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.activity.ComponentActivity
import app.car.dao.CarWithCriteria
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valvadex.ai_timothee_jouve1.Note_Voitures.legacy.CarDataBase

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    /**
     * Read on every access, so each test gets the Application that Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationController

    /**
     * Criterion names in the order the legacy marks are read: the n-th entry of a car's
     * markDataList must end up on the n-th name here.
     */
    private val criteriaInOrder = listOf(
        "cr_ap_exterior", "cr_ap_interior", "cr_ap_finish", "cr_co_seats", "cr_co_practicality",
        "cr_co_cargo", "cr_features", "cr_price", "cr_performance"
    )

    @After
    fun closeDatabases() {
        // The legacy singleton is closed and cleared before resetDatabase runs, so the next test
        // builds a fresh instance instead of reusing this one.
        CarDataBase.instance?.close()
        CarDataBase.instance = null
        resetDatabase()
    }

    @Test
    fun legacyDatabaseOpensTheMigrationAtLaunch() {
        writeLegacyDatabase()
        // the app's launcher, started as Android starts it, hands over to the migration
        val launcher = Robolectric.buildActivity(V4MainActivity::class.java).setup().get()
        // The launcher finishes itself once it has started the migration screen, and the legacy
        // launch count reaches that screen as an extra.
        assertTrue(launcher.isFinishing)
        val started = shadowOf(launcher).nextStartedActivity
        assertEquals(DBMigrationActivity::class.java.name, started.component!!.className)
        assertEquals(3L, started.getLongExtra("db_migration_app_launch_count", 0))
    }

    @Test
    fun migrateMovesTheThreeCarsWithTheirRatingsAndShowsStepTwo() {
        writeLegacyDatabase()
        // Waits until all nine criteria are seeded, so every migrated car can get a rating for
        // each of them.
        runBlocking { app.repository.criteria.first { it.size == 9 } }
        val cars = migrate()
        // Cars keep the legacy table order, and the legacy comment column becomes generalComment.
        assertEquals(listOf("Peugeot 206: roomy", "Renault Clio: noisy", "Fiat Panda: cheap"),
            cars.map { "${it.car.make} ${it.car.model}: ${it.car.generalComment}" })
        assertEquals(List(3) { 9 }, cars.map { it.criterionRatingsWithCriteria.size })
        val prefs = app.getSharedPreferences("car_rate_shared_preferences", 0)
        assertEquals(3L, prefs.getLong("app_launch_count", 0))
    }

    @Test
    fun doneOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(DBMigrationActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_db_migration_done)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("valvadex.ai_timothee_jouve1.Note_Voitures.V4MainActivity", started.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterTheMigrationTheNextLaunchGoesToTheMainScreen() {
        writeLegacyDatabase()
        migrate()
        // After a completed migration, a second check finds nothing to do and starts no activity.
        val launcher = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertFalse(DBMigrationActivity.startIfNeeded(launcher))
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun withoutLegacyDatabaseTheMigrationNeverShows() {
        // No cars.db file is written here, so startIfNeeded has nothing to migrate.
        val launcher = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertFalse(DBMigrationActivity.startIfNeeded(launcher))
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    /**
     * The n-th legacy mark rates the n-th criterion, for the first car and the later ones alike,
     * even when the current database is still being seeded as the migration starts.
     */
    @Test
    fun legacyRatingsMapToTheCriteriaInOrder() {
        writeLegacyDatabase()
        val cars = migrate()
        // Marks are compared by criterion name, so a mark attached to the wrong criterion fails
        // even when the set of values is right.
        assertEquals(criteriaInOrder.zip(listOf(4.0, 3.5, 2.0, 5.0, 1.0, 3.0, 4.5, 2.5, 0.5)).toMap(), ratingsOf(cars[0]))
        assertEquals(criteriaInOrder.zip(listOf(1.0, 2.0, 3.0, 4.0, 5.0, 1.5, 2.5, 3.5, 4.5)).toMap(), ratingsOf(cars[1]))
    }

    private fun ratingsOf(car: CarWithCriteria) =
        car.criterionRatingsWithCriteria.associate { it.criterion.name to it.criterionRating.rating }

    /** Started as the launcher starts it; clicks "Migrate" and waits for step 2 and three cars. */
    private fun migrate(): List<CarWithCriteria> {
        // A bare activity stands in for the launcher. The intent it starts is then used to build
        // the screen, so that intent's extras reach DBMigrationActivity.
        val launcher = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        DBMigrationActivity.startIfNeeded(launcher)
        val intent: Intent = shadowOf(launcher).nextStartedActivity
        val activity = Robolectric.buildActivity(DBMigrationActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.btn_db_migration_migrate)!!.performClick()
        var cars = emptyList<CarWithCriteria>()
        // The block given to settle reloads the cars on each check and holds only once the flipper
        // shows its third child and all three cars carry nine ratings.
        settle {
            cars = runBlocking { app.repository.criterionRatings.first() }
            activity.flipper.displayedChild == 2 && cars.size == 3 && cars.all { it.criterionRatingsWithCriteria.size == 9 }
        }
        return cars
    }

    /** cars.db as the app's first versions left it (schema version 3), with three rated cars. */
    private fun writeLegacyDatabase() {
        val file = app.getDatabasePath("cars.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // Legacy layout: one row per car, with the overall mark as a REAL and every criterion
            // mark packed into markDataList as text.
            execSQL("CREATE TABLE IF NOT EXISTS `carData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `brand` TEXT, `model` TEXT, `mark` REAL, `markDataList` TEXT, `comment` TEXT NOT NULL)")
            // Room's bookkeeping table with an identity hash, so the file opens as a Room database
            // of the old schema.
            execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83b6c46059ab571b32f743c5ded5168e')")
            listOf(
                Triple("Peugeot 206", "roomy", listOf(4.0, 3.5, 2.0, 5.0, 1.0, 3.0, 4.5, 2.5, 0.5)),
                Triple("Renault Clio", "noisy", listOf(1.0, 2.0, 3.0, 4.0, 5.0, 1.5, 2.5, 3.5, 4.5)),
                Triple("Fiat Panda", "cheap", List(9) { 3.0 }),
            ).forEach { (name, comment, marks) ->
                insert("carData", null, ContentValues().apply {
                    // A two-word name splits at its first space: the first word becomes the brand
                    // and the rest the model.
                    put("brand", name.substringBefore(' '))
                    put("model", name.substringAfter(' '))
                    // Overall mark is the plain mean of the nine marks. For the second car this is
                    // 27 / 9 = 3.0, and for the first 26 / 9 ≈ 2.89.
                    put("mark", marks.average())
                    // Gives a JSON array of objects such as [{"mark":4.0},{"mark":3.5},...], one
                    // per criterion, in criterion order.
                    put("markDataList", marks.joinToString(",", "[", "]") { "{\"mark\":$it}" })
                    put("comment", comment)
                })
            }
            // Sets SQLite's user_version, which Room reads as the schema version, before the file
            // is closed.
            version = 3
            close()
        }
    }
}
