/*
 * Drives both comparison screens against cars saved through the app's repository, with ids passed
 * as first_car_id and second_car_id. The older screen is built by Robolectric and read through its
 * view binding. The newer one is launched with ActivityScenario and read through the Compose rule.
 * Each test saves its cars, starts a screen, waits for the asynchronous load, then checks texts,
 * colors or font weights. The database is reset after every test.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import androidx.test.core.app.ActivityScenario
import app.car.dao.Car
import app.car.dao.CriterionRating
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Both comparison screens, started as OpenComparisonAction starts them. Peugeot and Renault share
 * Exterior 4-2, Interior 3-3, Seats 1-4.5 and Practicality 5-0.5; Features (Peugeot), Finish and
 * Price (Renault) are rated on one car only, and Peugeot leaves Finish unrated (-1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ComparisonTest {
    /**
     * The empty rule starts no activity itself; it finds the Compose content of whichever activity
     * v4 launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as ApplicationController

    @After
    fun closeDatabase() = resetDatabase()

    private fun savedPair(): Pair<Long, Long> = runBlocking {
        // Each pair is a criterion id and a rating; -1.0 stores the criterion as unrated.
        saveCar("Peugeot", "208", 1L to 4.0, 2L to 3.0, 4L to 1.0, 5L to 5.0, 7L to 2.5, 3L to -1.0) to
            saveCar("Renault", "Clio", 1L to 2.0, 2L to 3.0, 4L to 4.5, 5L to 0.5, 3L to 2.0, 8L to 3.5)
    }

    /**
     * A null id leaves the extra out altogether, which is how the missing-car cases are produced.
     */
    private fun intent(cls: Class<*>, first: Long?, second: Long?) = Intent(app, cls).apply {
        first?.let { putExtra("first_car_id", it) }
        second?.let { putExtra("second_car_id", it) }
    }

    // ---- legacy CompareActivity ----

    private fun legacy(first: Long?, second: Long?): CompareActivity {
        // The cars come from the database after setup() returns, so a filled criteria-count text
        // is taken as the sign that loading has ended.
        val activity = Robolectric.buildActivity(CompareActivity::class.java, intent(CompareActivity::class.java, first, second)).setup().get()
        // With an id missing the screen shows an error dialog and never fills the count, so
        // waiting for it would end in settle's AssertionError.
        if (first != null && second != null) settle { activity.binding.tvCompareSCarCriteriaCount.text.isNotEmpty() }
        return activity
    }

    /**
     * The color the older screen uses to mark a winner, read from the app's resources on each
     * access.
     */
    private val best get() = ContextCompat.getColor(app, R.color.colorBest)

    /**
     * Collects every TextView's text depth first in child order, so a category block reads as its
     * title, then each criterion followed by its two marks.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The TextViews below this view whose text is exactly [text]. */
    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .map { it as TextView }.filter { it.text.toString() == text }

    @Test
    fun legacyComparesMarksCategoriesAndWins() {
        val (peugeot, renault) = savedPair()
        val activity = legacy(peugeot, renault)
        val b = activity.binding
        assertEquals("Peugeot 208", b.btnFCarName.text.toString())
        assertEquals("Renault Clio", b.btnSCarName.text.toString())
        // Both averages equal the rated total over the total scale, times 20. Peugeot: 4+3+1+5+2.5
        // = 15.5 over 25 gives 12.4. Renault: 15.5 over 5·5+3 = 28 gives 11.07. Peugeot's -1
        // Finish is left out.
        assertEquals("12.4/20", b.tvCompareFCarGeneralMark.text.toString())
        assertEquals("11.07/20", b.tvCompareSCarGeneralMark.text.toString())
        assertEquals(best, b.tvCompareFCarGeneralMark.currentTextColor)
        assertNotEquals(best, b.tvCompareSCarGeneralMark.currentTextColor)

        // Only Exterior, Interior, Seats and Practicality are rated on both cars, so only the
        // Appearance and Comfort blocks appear, in that order.
        assertEquals(listOf(
            listOf("Appearance", "Exterior", "4/5", "2/5", "Interior", "3/5", "3/5"),
            listOf("Comfort", "Seats", "1/5", "4.5/5", "Practicality", "5/5", "0.5/5")),
            (0 until b.resultsContainer.childCount).map { texts(b.resultsContainer.getChildAt(it)) })
        // Android's text search matches parts of texts regardless of case, so "5/5" would also
        // find "4.5/5". The exact filter keeps single() true. The Interior tie is skipped since
        // its 3/5 matches twice.
        for (won in listOf("4/5", "4.5/5", "5/5")) assertEquals(best, b.resultsContainer.findViewsWithText(won).single().currentTextColor)
        // A losing mark gets no background at all.
        for (lost in listOf("2/5", "1/5", "0.5/5")) assertNull(b.resultsContainer.findViewsWithText(lost).single().background)

        // Peugeot wins Exterior and Practicality, Renault wins only Seats, and the Interior tie
        // counts for neither.
        assertEquals("Better on 2 criteria", b.tvCompareFCarCriteriaCount.text.toString())
        assertEquals("Better on 1 criterion", b.tvCompareSCarCriteriaCount.text.toString())
        assertEquals(best, b.tvCompareFCarCriteriaCount.currentTextColor)
        assertNotEquals(best, b.tvCompareSCarCriteriaCount.currentTextColor)
    }

    @Test
    fun legacyNameButtonsOpenEachCarsDetails() {
        val (peugeot, renault) = savedPair()
        val activity = legacy(peugeot, renault)
        assertOpensDetails(activity, SavedCarActivity::class.java,
            { activity.binding.btnFCarName.performClick() } to peugeot, { activity.binding.btnSCarName.performClick() } to renault)
    }

    /** Each click starts [screen] with the car's id under "item_id". */
    private fun assertOpensDetails(activity: Activity, screen: Class<*>, vararg clicks: Pair<() -> Any, Long>) {
        // Clicks run in order, and nextStartedActivity removes the intent it returns, so each
        // click is checked against its own started intent.
        for ((click, id) in clicks) {
            click()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // The -1 default makes a missing extra fail, since saved car ids are positive.
            assertEquals(id, started.getLongExtra("item_id", -1))
        }
    }

    @Test
    fun legacyMissingCarIdShowsTheErrorAndCloses() {
        val (peugeot, _) = savedPair()
        val activity = legacy(peugeot, null)
        // No wait is made when an id is missing, so the dialog must already be showing once
        // setup() returns.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Data error", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("The car could not be loaded.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming must finish the activity; settle keeps running the main looper until it does
        // or gives up.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { activity.isFinishing }
    }

    // ---- V4ComparisonActivity ----

    private fun v4(first: Long?, second: Long?, waitFor: String): ActivityScenario<V4ComparisonActivity> {
        val scenario = ActivityScenario.launch<V4ComparisonActivity>(intent(V4ComparisonActivity::class.java, first, second))
        // Fails after five seconds if the text never appears; callers pass a text that only shows
        // once the data is on screen.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(waitFor).fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    /** The no-data message is also what shows while loading: give the loading time to end. */
    private fun v4ShowsNoData(first: Long?, second: Long?) {
        v4(first, second, "No data to compare.")
        // About twenty idle-and-sleep rounds, roughly half a second, so a load still running would
        // have replaced the message by the time it is checked. "Voitures" is the heading the
        // filled comparison shows.
        repeat(20) { compose.waitForIdle(); Thread.sleep(25) }
        compose.onNodeWithText("No data to compare.").assertExists()
        compose.onNodeWithText("Voitures").assertDoesNotExist()
    }

    private fun SemanticsNodeInteraction.weight(): FontWeight? {
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's laid-out text, whose style carries
        // the weight the screen applied.
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout.single().layoutInput.style.fontWeight
    }

    /**
     * Root coordinates, so a smaller top means higher on screen.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun v4ComparesMarksCategoriesAndWins() {
        val (peugeot, renault) = savedPair()
        v4(peugeot, renault, "Résumé comparatif")
        for (shown in listOf("Voitures", "PEUGEOT 208", "RENAULT CLIO", "Appearance", "Exterior", "Interior", "Comfort", "Seats", "Practicality"))
            compose.onNodeWithText(shown).assertExists()
        // Features and Price are rated on one car only, and Finish carries Peugeot's -1. Their
        // marks 2.5/5, 2/3 and 3.5/5 are left out, and so is the now empty Others category.
        for (hidden in listOf("Others", "Features", "Finish", "Price", "2.5/5", "2/3", "3.5/5"))
            compose.onNodeWithText(hidden).assertDoesNotExist()
        // The Interior tie shows 3/5 once for each car.
        assertEquals(2, compose.onAllNodesWithText("3/5").fetchSemanticsNodes().size)
        for (won in listOf("4/5", "4.5/5", "5/5")) assertEquals(FontWeight.Bold, compose.onNodeWithText(won).weight())
        for (lost in listOf("2/5", "1/5", "0.5/5")) assertEquals(FontWeight.Normal, compose.onNodeWithText(lost).weight())

        // The higher average comes first in the summary, highlighted.
        assertTrue(top("12.4/20") < top("11.07/20"))
        // The winner's average and its count are SemiBold, while the loser's count stays Normal.
        assertEquals(FontWeight.SemiBold, compose.onNodeWithText("12.4/20").weight())
        assertEquals(FontWeight.SemiBold, compose.onNodeWithText("Better on 2 criteria").weight())
        assertEquals(FontWeight.Normal, compose.onNodeWithText("Better on 1 criterion").weight())
    }

    @Test
    fun v4CarButtonsOpenEachCarsDetails() {
        val (peugeot, renault) = savedPair()
        // onActivity runs the block on the main thread with the live activity, whose started
        // intents shadowOf reads.
        v4(peugeot, renault, "Résumé comparatif").onActivity { activity ->
            assertOpensDetails(activity, V4SavedCarsActivity::class.java,
                { compose.onNodeWithText("PEUGEOT 208").performClick() } to peugeot,
                { compose.onNodeWithText("RENAULT CLIO").performClick() } to renault)
        }
    }

    @Test
    fun v4MissingCarIdShowsNoData() {
        val (peugeot, _) = savedPair()
        v4ShowsNoData(peugeot, null)
    }

    // ---- pairing and counting rules ----

    @Test
    fun tiesCountForNeitherCarOnBothScreens() {
        // Both shared criteria are ties, and criterion 7 is rated on B only, so neither car wins
        // anything.
        val (first, second) = runBlocking { saveCar("A", "1", 1L to 3.0, 4L to 2.0) to saveCar("B", "2", 1L to 3.0, 4L to 2.0, 7L to 5.0) }
        val b = legacy(first, second).binding
        assertEquals(listOf("Better on 0 criteria", "Better on 0 criteria"),
            listOf(b.tvCompareFCarCriteriaCount.text.toString(), b.tvCompareSCarCriteriaCount.text.toString()))
        assertNotEquals(best, b.tvCompareFCarCriteriaCount.currentTextColor)
        assertNotEquals(best, b.tvCompareSCarCriteriaCount.currentTextColor)
        // Tied marks get no background, the same as a lost mark.
        assertEquals(listOf(null, null), b.resultsContainer.findViewsWithText("3/5").map { it.background })

        v4(first, second, "Résumé comparatif")
        for (text in listOf("3/5", "Better on 0 criteria"))
            // Indexes 0 and 1 are the two cars' copies of each text.
            for (i in 0..1) assertEquals(FontWeight.Normal, compose.onAllNodesWithText(text)[i].weight())
    }

    @Test
    fun carsWithNoCommonRatedCriterionCompareNothing() {
        // Criterion 4 is on both cars, but A's -1 leaves it unrated, so no criterion is rated on
        // both.
        val (first, second) = runBlocking { saveCar("A", "1", 1L to 3.0, 4L to -1.0) to saveCar("B", "2", 4L to 2.0) }
        val b = legacy(first, second).binding
        // The older screen still loads, showing an empty list and zero counts, while the newer one
        // falls back to its no-data message.
        assertEquals(0, b.resultsContainer.childCount)
        assertEquals("Better on 0 criteria", b.tvCompareFCarCriteriaCount.text.toString())

        v4ShowsNoData(first, second)
    }

    private suspend fun saveCar(make: String, model: String, vararg ratings: Pair<Long, Double>): Long {
        // Waits until the nine seeded criteria are stored, so ids 1 to 9 used by the ratings exist
        // before any rating is inserted.
        app.repository.criteria.first { it.size == 9 }
        // No saved date is given here, unlike the helper in DataLayerTest.
        val id = app.repository.insertCar(Car(make = make, model = model))
        ratings.forEach { (criterion, rating) ->
            app.repository.carDao.insertCriterionRating(CriterionRating(criterionId = criterion, carId = id, rating = rating))
        }
        return id
    }
}
