/*
 * Drives the saved-cars screens, in both their Compose version (V4SavedCarsActivity) and their
 * Views version (CarsListActivity, SavedCarActivity), against a repository seeded with three rated
 * cars before each test. Compose screens are launched through ActivityScenario into an empty
 * compose rule, and every scenario is kept so it can be closed after the test. Views screens are
 * built directly by Robolectric. Their asynchronous loads are awaited with settle or the main
 * looper. The last group checks the shared helpers directly: sorting, average marks and criterion
 * names.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.AbsListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.car.dao.Car
import app.car.dao.CriterionRating
import app.ui.computeAverageMark
import app.ui.resolveStringName
import app.ui.resolveStringOrDefault
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class SavedCarsTest {
    /**
     * An empty rule: activities are launched by the tests themselves, and the rule only reaches
     * whatever Compose content they show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication() as ApplicationController
    private var peugeot = 0L
    private var audi = 0L
    private var citroen = 0L
    private val scenarios = mutableListOf<ActivityScenario<V4SavedCarsActivity>>()

    /** Repository order Peugeot, Audi, Citroen; marks 14/20, 20/20, 8/20. */
    @Before
    fun saveThreeCars() = runBlocking {
        // Each pair is a criterion id and a rating on a five-point scale, and -1.0 means unrated.
        // Averaged and scaled to 20 this gives 3.5 → 14, 5 → 20, and 2 (with the -1 left out) → 8.
        peugeot = saveCar("Peugeot", "208", 1L to 4.0, 4L to 3.0)
        audi = saveCar("Audi", "A3", 1L to 5.0, 2L to 5.0)
        citroen = saveCar("Citroen", "C3", 1L to 2.0, 3L to -1.0)
    }

    @After
    fun closeDatabase() {
        scenarios.forEach { it.close() }
        // Room removes the closed screens' observers on its own threads: the database stays open
        // until it has.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Screens are closed before the database is reset, so no observer is still reading from
        // it.
        resetDatabase()
        // The default view-model factory keeps the first Application it gets: each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }

    // ---- V4 (Compose)

    @Test
    fun v4ListsTheCarsWithTitleAndMark() {
        launchV4()
        // With no sort chosen, the list keeps repository order.
        assertOrder("Peugeot 208", "Audi A3", "Citroen C3")
        compose.onNodeWithText("14/20").assertExists()
        compose.onNodeWithText("20/20").assertExists()
        compose.onNodeWithText("8/20").assertExists()
    }

    @Test
    fun v4SortsByNameAndRatingBothWays() {
        launchV4()
        // Name sort starts ascending. The direction button shows the current direction and flips
        // it when clicked. Rating sort then keeps the flipped direction: highest mark first, until
        // its button is clicked too.
        chooseSort("NAME")
        assertOrder("Audi A3", "Citroen C3", "Peugeot 208")
        compose.onNodeWithText("Ascending").performClick()
        assertOrder("Peugeot 208", "Citroen C3", "Audi A3")
        chooseSort("RATING")
        assertOrder("Audi A3", "Peugeot 208", "Citroen C3")
        compose.onNodeWithText("Descending").performClick()
        assertOrder("Citroen C3", "Peugeot 208", "Audi A3")
    }

    @Test
    fun v4SearchesByName() {
        launchV4()
        compose.onNodeWithContentDescription("Search").performClick()
        // Mixed case on purpose: the match ignores case.
        compose.onNode(hasSetTextAction()).performTextInput("pEu")
        compose.onNodeWithText("Peugeot 208").assertExists()
        compose.onNodeWithText("Audi A3").assertDoesNotExist()
        compose.onNodeWithContentDescription("Clear the search").performClick()
        compose.onNodeWithContentDescription("Clear the search").performClick()
        // After both clicks the full list returns, in repository order.
        assertOrder("Peugeot 208", "Audi A3", "Citroen C3")
    }

    @Test
    fun v4OpensACarsDetailsFromTheList() {
        val scenario = launchV4()
        // The third car rated Exterior 2/5 and left Finish at -1, so only Exterior appears, with
        // 2/5 and a general mark of 8/20.
        compose.onNodeWithText("Citroen C3").performClick()
        waitFor("Exterior")
        compose.onNodeWithText("2/5").assertExists()
        compose.onNodeWithText("8/20").assertExists()
        compose.onNodeWithText("Saved on", substring = true).assertExists()
        compose.onNodeWithText("Finish").assertDoesNotExist()
        // Back from the details returns to the list, not out of the activity.
        scenario.onActivity { it.onBackPressed() }
        waitFor("Audi A3")
    }

    @Test
    fun v4EditsCommentsAndKeepsThem() {
        var scenario = launchV4(peugeot)
        waitFor("Seats")
        compose.onNodeWithContentDescription("Edit the general comment").performClick()
        // The first text field on screen is the general comment's editor.
        compose.onNode(hasSetTextAction()).performTextInput("nice")
        compose.onNodeWithContentDescription("Save").performClick()
        compose.onNodeWithText("Seats").performClick()
        // The Seats rating was saved with the comment "firm" by saveCar, since criterion 4 always
        // gets that text.
        compose.onNodeWithText("firm").assertExists()
        compose.onNodeWithContentDescription("Edit the comment").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("soft")
        compose.onNodeWithContentDescription("Save").performClick()
        // Waits until the repository holds the new comment, so the relaunch below reads stored
        // data rather than screen state.
        compose.waitUntil(5000) { runBlocking { app.repository.getCarById(peugeot) }.criterionRatingsWithCriteria.any { it.criterionRating.comment == "soft" } }
        scenario.close()
        scenario = launchV4(peugeot)
        waitFor("nice")
        compose.onNodeWithText("Seats").performClick()
        compose.onNodeWithText("soft").assertExists()
        scenario.close()
    }

    @Test
    fun v4DeletesOneCarAfterConfirming() {
        launchV4(audi)
        waitFor("Interior")
        compose.onNodeWithContentDescription("Delete").performClick()
        // The first click on Delete is the toolbar icon, found by its description; the second is
        // the confirm button, found by its text.
        compose.onNodeWithText("Delete").performClick()
        compose.waitForIdle()
        compose.waitUntil(5000) { runBlocking { app.repository.getAllCars() }.none { it.id == audi } }
        // Besides the car, the test expects no criterion rating to remain under this lookup.
        assertNull(runBlocking { app.repository.carDao.getCriterionRating(2) })
    }

    @Test
    fun v4DeletesSeveralSelectedCars() {
        launchV4()
        // A long click starts selection mode, and a plain click then adds the second car to it.
        compose.onNodeWithText("Audi A3").performTouchInput { longClick() }
        compose.onNodeWithText("Citroen C3").performClick()
        compose.onNodeWithText("2 selected").assertExists()
        compose.onNodeWithContentDescription("Delete the selected cars").performClick()
        compose.onNodeWithText("Delete").performClick()
        // The bar changes in a frame of its own before the list does: the test's effect dispatcher
        // would otherwise run the bar's scroll effect inside the list's measure pass.
        compose.mainClock.advanceTimeByFrame()
        compose.waitForIdle()
        // Only the car left unselected remains.
        compose.waitUntil(5000) { runBlocking { app.repository.getAllCars() }.map { it.id } == listOf(peugeot) }
        assertNull(runBlocking { app.repository.carDao.getCriterionRating(2) })
    }

    @Test
    fun v4SharesACarAsText() {
        val scenario = launchV4(peugeot)
        waitFor("Seats")
        compose.onNodeWithContentDescription("Share").performClick()
        // The shared text carries the general mark and each rated criterion with its mark.
        scenario.onActivity { assertSharedText(shadowOf(it).nextStartedActivity, "General mark: 14/20", "Seats: 3/5") }
    }

    @Test
    fun v4UnknownCarShowsTheErrorAndBackLeaves() {
        val scenario = launchV4(999)
        // No car has id 999, so the screen shows an error dialog; confirming it closes the
        // activity.
        waitFor("Data error")
        compose.onNodeWithText("OK").performClick()
        scenario.onActivity { assertTrue(it.isFinishing) }
        scenario.close()
        val single = launchV4(peugeot)
        waitFor("Seats")
        // A screen opened straight onto one car has no list behind it, so back finishes the
        // activity.
        single.onActivity { it.onBackPressed(); assertTrue(it.isFinishing) }
    }

    // ---- Legacy (Views)

    @Test
    fun legacyListShowsCarsByNameAndOpensOne() {
        val activity = Robolectric.buildActivity(CarsListActivity::class.java).setup().get()
        // The adapter is set only once the cars are loaded, so a null adapter counts as not ready.
        settle { activity.carsListView.adapter?.count == 3 }
        val rows = (0 until 3).map { activity.adapter.getView(it, null, activity.carsListView) }
        // The legacy list is sorted by name, so the car saved first sits at index 2.
        assertEquals(listOf("Audi A3", "Citroen C3", "Peugeot 208"), rows.map { it.findViewById<TextView>(R.id.tv_cars_list_row_name)!!.text.toString() })
        assertEquals(listOf("20/20", "8/20", "14/20"), rows.map { it.findViewById<TextView>(R.id.tv_cars_list_row_mark)!!.text.toString() })
        // The clicked row's car id is passed on as the item_id extra.
        activity.carsListView.performItemClick(rows[2], 2, activity.adapter.getItemId(2))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SavedCarActivity::class.java.name, opened.component!!.className)
        assertEquals(peugeot, opened.getLongExtra("item_id", -1))
    }

    @Test
    fun legacyListDeletesSeveralSelectedCars() {
        val activity = Robolectric.buildActivity(CarsListActivity::class.java).setup().get()
        settle { activity.carsListView.adapter?.count == 3 }
        // The list keeps its action mode in this private field. Reflection is the only way the
        // test can reach the mode's title and menu.
        val choiceMode = AbsListView::class.java.getDeclaredField("mChoiceActionMode").apply { isAccessible = true }
        // A selection that is cancelled leaves nothing checked for the next one.
        activity.carsListView.setItemChecked(2, true)
        (choiceMode.get(activity.carsListView) as android.view.ActionMode).finish()
        activity.carsListView.setItemChecked(0, true)
        activity.carsListView.setItemChecked(1, true)
        val mode = choiceMode.get(activity.carsListView) as android.view.ActionMode
        assertEquals("2 selected", mode.title.toString())
        mode.menu.performIdentifierAction(R.id.nav_list_delete, 0)
        // Confirming the dialog deletes both checked rows: index 0 and index 1 in name order.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { runBlocking { app.repository.getAllCars() }.map { it.id } == listOf(peugeot) }
        assertNull(runBlocking { app.repository.carDao.getCriterionRating(2) })
    }

    @Test
    fun legacyDetailsShowCriteriaMarkAndDate() {
        val activity = openLegacy(peugeot)
        assertEquals("Peugeot 208", activity.supportActionBar!!.title)
        assertEquals("14/20", activity.binding.tvResultsGeneralMarkValue.text.toString())
        val texts = mutableListOf<String>()
        // Walks the view tree depth-first, collecting every TextView's text in layout order.
        fun collect(v: android.view.View) { if (v is TextView) texts += v.text.toString(); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(activity.binding.linearResultsCardsLayout)
        // Only rated criteria get a row, grouped under their category title; the Interior
        // criterion (id 2) was never rated here, so it is absent.
        assertEquals(listOf("Appearance", "Exterior", "4/5", "Comfort", "Seats", "3/5"), texts)
        assertTrue(activity.binding.tvSavedDate.text.startsWith("Saved on "))
    }

    @Test
    fun legacyDetailsOfACarWithNoRatedCriterionShowAZeroMarkAndNoCard() {
        // A car whose only rating is -1 has nothing to average, so its mark is 0 and no card is
        // drawn.
        val activity = openLegacy(runBlocking { saveCar("Fiat", "Uno", 1L to -1.0) })
        assertEquals("0/20", activity.binding.tvResultsGeneralMarkValue.text.toString())
        assertEquals(0, activity.binding.linearResultsCardsLayout.childCount)
    }

    @Test
    fun legacyEditsCommentsAndKeepsThem() {
        val activity = openLegacy(peugeot)
        activity.binding.btnVfCommentAdd.performClick()
        activity.binding.tietVfComment.setText("nice")
        activity.binding.btnVfCommentSave.performClick()
        // Child 1 is the Comfort card, whose row holds the Seats comment button.
        val seatsRow = activity.binding.linearResultsCardsLayout.getChildAt(1).findViewById<android.view.View>(R.id.imgbtn_results_cr_comment)!!
        seatsRow.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.tiet_dlg)!!.text = "soft"
        clickPositive(dialog)
        // Both edits must reach the repository before the screen is opened again.
        settle { runBlocking { app.repository.getCarById(peugeot) }.let { c -> c.car.generalComment == "nice" && c.criterionRatingsWithCriteria.any { it.criterionRating.comment == "soft" } } }
        val reopened = openLegacy(peugeot)
        assertEquals("nice", reopened.binding.tvVfComment.text.toString())
        // The comment flipper shows its second child once a general comment is stored.
        assertEquals(1, reopened.binding.vfResultsComment.displayedChild)
    }

    @Test
    fun legacyDeletesOneCarAfterConfirming() {
        val activity = openLegacy(audi)
        shadowOf(activity).clickMenuItem(R.id.nav_delete)
        clickPositive(ShadowDialog.getLatestDialog() as AlertDialog)
        // After deleting, the details screen sends the user to the main screen.
        assertEquals(V4MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        settle { runBlocking { app.repository.getAllCars() }.none { it.id == audi } }
        assertNull(runBlocking { app.repository.carDao.getCriterionRating(2) })
    }

    @Test
    fun legacySharesACarAsText() {
        val activity = openLegacy(peugeot)
        shadowOf(activity).clickMenuItem(R.id.nav_share)
        // The share intent is started asynchronously, so the test waits for it before taking it.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertSharedText(shadowOf(activity).nextStartedActivity, "Peugeot 208", "Seats: 3/5")
    }

    @Test
    fun legacyUnknownOrMissingCarShowsTheError() {
        // Two failure cases: an id with no car, and an intent with no item_id extra at all.
        for (intent in listOf(legacyIntent(999), legacyIntent(-1).apply { removeExtra("item_id") })) {
            val activity = Robolectric.buildActivity(SavedCarActivity::class.java, intent).setup().get()
            settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            clickPositive(dialog)
            assertTrue(activity.isFinishing)
            // Clears the recorded dialogs, so the next loop does not find this dialog, already
            // shown, as the latest one.
            ShadowDialog.reset()
        }
    }

    // ---- Rules the jobs rest on

    @Test
    fun sortRules() {
        launchV4()
        chooseSort("NAME")
        // A lowercase name is added while the list is sorted by name.
        runBlocking { saveCar("bmw", "1", 1L to 1.0) }
        waitFor("bmw 1")
        // Case does not matter, and a new emission keeps the chosen order.
        assertOrder("Audi A3", "bmw 1", "Citroen C3", "Peugeot 208")
        chooseSort("NONE")
        // NONE returns to repository order, with the newest car last.
        assertOrder("Peugeot 208", "Audi A3", "Citroen C3", "bmw 1")
    }

    @Test
    fun ratingLeavesUnratedOutAndFollowsTheMarkScale() = runBlocking {
        val car = app.repository.getCarById(citroen)
        // The third car: Exterior 2 with Finish at -1 ignored gives 2/5, which is 8 out of 20.
        assertEquals(8.0, computeAverageMark(app, car), 1e-9)
        app.getSharedPreferences("car_rate_shared_preferences", 0).edit().putInt("global_mark_out_of", 10).commit()
        // With the scale set to 10: 2/5 → 4, and the first car's 3.5/5 → 7.
        assertEquals(4.0, computeAverageMark(app, car), 1e-9)
        assertEquals(7.0, computeAverageMark(app, app.repository.getCarById(peugeot)), 1e-9)
        // A car with no ratings at all averages to exactly 0 rather than failing.
        assertEquals(0.0, computeAverageMark(app, app.repository.getCarById(saveCar("Fiat", "Uno"))), 0.0)
    }

    @Test
    fun criterionNamesShowTheirTextOrStayAsGiven() {
        // A resource key shows its string, while a name with no matching resource is returned
        // unchanged.
        assertEquals("Exterior", resolveStringName(app, "cr_ap_exterior"))
        assertEquals("Towing", resolveStringName(app, "Towing"))
        assertEquals("Towing", resolveStringOrDefault(app, "Towing"))
    }

    // ---- helpers

    private fun launchV4(itemId: Long? = null): ActivityScenario<V4SavedCarsActivity> {
        val intent = Intent(app, V4SavedCarsActivity::class.java)
        if (itemId != null) intent.putExtra("item_id", itemId)
        // Without an item id the screen is the list, and the test waits for the last seeded car to
        // show before going on.
        return ActivityScenario.launch<V4SavedCarsActivity>(intent).also {
            scenarios += it
            if (itemId == null) waitFor("Citroen C3")
        }
    }

    /**
     * Waits up to five seconds for at least one node with this exact text.
     */
    private fun waitFor(text: String) = compose.waitUntil(5000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun chooseSort(label: String) {
        compose.onNodeWithContentDescription("Sort options").performClick()
        compose.onNodeWithText(label).performClick()
        compose.waitForIdle()
    }

    private fun assertOrder(vararg titles: String) {
        compose.waitForIdle()
        // Compares the top edge of each title. The titles are in the given order on screen only if
        // the tops are already ascending.
        val tops = titles.map { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
    }

    private fun clickPositive(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper work the button posted, such as the dialog's callbacks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun legacyIntent(id: Long) = Intent(app, SavedCarActivity::class.java).putExtra("item_id", id)

    private fun openLegacy(id: Long): SavedCarActivity {
        val activity = Robolectric.buildActivity(SavedCarActivity::class.java, legacyIntent(id)).setup().get()
        // The general mark text stays empty until the car has loaded.
        settle { activity.binding.tvResultsGeneralMarkValue.text.isNotEmpty() }
        return activity
    }

    private fun assertSharedText(chooser: Intent, vararg parts: String) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text lives in the send intent that the chooser wraps.
        @Suppress("DEPRECATION")
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        parts.forEach { assertTrue(text, text.contains(it)) }
    }

    private suspend fun saveCar(make: String, model: String, vararg ratings: Pair<Long, Double>): Long {
        // Waits until all nine criteria are seeded, so criterion ids 1 to 9 exist before ratings
        // point at them.
        app.repository.criteria.first { it.size == 9 }
        // A fixed saved date keeps the shown date the same in every run.
        val id = app.repository.insertCar(Car(make = make, model = model, savedDate = OffsetDateTime.parse("2026-01-02T03:04:05Z")))
        ratings.forEach { (criterion, rating) ->
            app.repository.carDao.insertCriterionRating(CriterionRating(criterionId = criterion, carId = id, rating = rating,
                comment = if (criterion == 4L) "firm" else ""))
        }
        return id
    }
}
