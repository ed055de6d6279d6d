/*
 * Checks the repository and its DAO against a real SQLite file under Robolectric. It covers
 * criteria seeding on a new install, reading a car back with its ratings, deleting, migrating a
 * version-1 file, the best rating per criterion and the live car count. The top-level helpers are
 * shared with other test classes. settle runs the main looper while background work ends,
 * uncaughtDuring records crashes on the calling thread, and resetDatabase drops the singleton
 * after each test.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import app.car.dao.Car
import app.car.dao.CriterionRating
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarDatabase
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationController

    @After
    fun closeDatabase() = resetDatabase()

    @Test
    fun newInstallSeedsTheNineCriteria() = runBlocking {
        // Seeding ends in the background, so the flow is read until it emits all nine rows rather
        // than taking its first value.
        val criteria = app.repository.criteria.first { it.size == 9 }
        assertEquals((1L..9L).toList(), criteria.map { it.id })
        assertEquals(3, criteria.first { it.name == "cr_ap_finish" }.ratingOutOf)
        assertEquals(setOf("cr_appearance", "cr_comfort", "cr_others"), criteria.map { it.category }.toSet())
    }

    @Test
    fun savedCarReadsBackWithItsCriteria() = runBlocking {
        val id = saveCar("Peugeot", "208", 1L to 4.5, 3L to 2.0)
        val car = app.repository.getCarById(id)
        assertEquals("Peugeot", car.car.make)
        // The fixed instant set in saveCar proves the date survives the round trip through
        // storage.
        assertEquals(OffsetDateTime.parse("2026-01-02T03:04:05Z"), car.car.savedDate)
        assertEquals(mapOf("cr_ap_exterior" to 4.5, "cr_ap_finish" to 2.0),
            car.criterionRatingsWithCriteria.associate { it.criterion.name to it.criterionRating.rating })
        // criterionRatings yields one entry per car with its ratings, here only the one car.
        assertEquals(listOf(id), app.repository.criterionRatings.first().map { it.car.id })
    }

    @Test
    fun deletingACarsDataRemovesItsRatings() = runBlocking {
        val kept = saveCar("Renault", "Clio", 1L to 3.0)
        val gone = saveCar("Fiat", "Panda", 1L to 5.0, 2L to 1.0)
        // Removing the car also removes its two ratings, leaving only the kept car's single
        // rating.
        app.repository.carDao.deleteCarData(gone)
        assertEquals(listOf(kept), app.repository.getAllCars().map { it.id })
        assertEquals(listOf(kept), app.repository.criterionRatings.first().flatMap { c -> c.criterionRatingsWithCriteria.map { it.criterionRating.carId } })
    }

    @Test
    fun versionOneDatabaseMigratesKeepingItsRows() {
        // Same name the app's database opens, so this hand-built file is what the repository
        // finds; on a new install the parent folder may not exist yet.
        val file = app.getDatabasePath("car_database").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `car` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `make` TEXT NOT NULL, `model` TEXT NOT NULL, `general_comment` TEXT NOT NULL)")
            execSQL("CREATE TABLE `criterion_rating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `criterion_id` INTEGER NOT NULL, `car_id` INTEGER NOT NULL, `rating` REAL NOT NULL, `comment` TEXT NOT NULL, FOREIGN KEY(`car_id`) REFERENCES `car`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`criterion_id`) REFERENCES `criterion`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            execSQL("CREATE TABLE `criterion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `rating_out_of` INTEGER NOT NULL, `is_active` INTEGER NOT NULL)")
            execSQL("INSERT INTO criterion VALUES (1, 'cr_price', 'cr_others', 5, 1)")
            execSQL("INSERT INTO car VALUES (7, 'Dacia', 'Duster', 'roomy')")
            execSQL("INSERT INTO criterion_rating VALUES (1, 1, 7, 4.0, 'fair')")
            // Setting user version 1 and closing before the repository first opens the file makes
            // Room see a version-1 database and migrate it on that first open.
            version = 1
            close()
        }
        runBlocking {
            val car = app.repository.getCarById(7)
            assertEquals("roomy", car.car.generalComment)
            // The version-1 car table had no saved date, so a migrated row has none.
            assertNull(car.car.savedDate)
            assertEquals("fair", car.criterionRatingsWithCriteria.single().criterionRating.comment)
        }
    }

    @Test
    fun bestRatingForACriterionIsTheHighest() = runBlocking {
        saveCar("A", "1", 8L to 2.0)
        val best = saveCar("B", "2", 8L to 4.5)
        saveCar("C", "3", 7L to 5.0)
        // B's 4.5 beats A's 2.0 for criterion 8, and C's rating on criterion 7 plays no part.
        // Criterion 9 has no rating, so the result is null.
        assertEquals(best, app.repository.carDao.getCriterionRating(8)!!.carId)
        assertNull(app.repository.carDao.getCriterionRating(9))
    }

    @Test
    fun carCountFollowsInsertsAndDeleteAll() {
        val counts = mutableListOf<Int>()
        // Records every value delivered; deliveries happen on the main looper, which settle runs.
        app.repository.carCount.observeForever { counts += it }
        runBlocking { saveCar("A", "1", 1L to 1.0); saveCar("B", "2", 2L to 2.0) }
        settle { counts.lastOrNull() == 2 }
        runBlocking {
            // deleteAllData returns how many cars it removed: 2 here, then 0 once the table is
            // empty.
            assertEquals(2, app.repository.deleteAllData())
            assertTrue(app.repository.getAllCars().isEmpty())
            assertEquals(0, app.repository.deleteAllData())
        }
        settle { counts.last() == 0 }
    }

    private suspend fun saveCar(make: String, model: String, vararg ratings: Pair<Long, Double>): Long {
        app.repository.criteria.first { it.size == 9 }
        val id = app.repository.insertCar(Car(make = make, model = model, savedDate = OffsetDateTime.parse("2026-01-02T03:04:05Z")))
        ratings.forEach { (criterion, rating) ->
            app.repository.carDao.insertCriterionRating(CriterionRating(criterionId = criterion, carId = id, rating = rating))
        }
        return id
    }
}

/** Waits for Room's background threads while running the main looper, until [done] holds. */
fun settle(done: () -> Boolean) {
    // At most 200 rounds of 20 ms, about four seconds, before failing.
    repeat(200) {
        // Idling first lets results posted to the main thread be delivered before done is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met")
}

/** Runs [block]; returns what reached this thread's uncaught-exception handler meanwhile, a crash on a device. */
fun uncaughtDuring(block: () -> Unit): List<Throwable> {
    val thread = Thread.currentThread()
    val handler = thread.uncaughtExceptionHandler
    val uncaught = mutableListOf<Throwable>()
    // Only exceptions handed to this thread's handler are collected; one thrown straight out of
    // block still propagates.
    thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
    try {
        block()
    } finally {
        // Restored in finally, so a failing block does not leave the collecting handler installed
        // for later tests.
        thread.uncaughtExceptionHandler = handler
    }
    return uncaught
}

/** The database is a process-wide singleton: each test starts on a new file. */
fun resetDatabase() {
    // The private static INSTANCE field is read and written by reflection.
    val field = CarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as CarDatabase?)?.close()
    // Clearing it after closing leaves no closed instance behind for the next test.
    field.set(null, null)
}
