/*
 * Robolectric tests of the car evaluation screens, run on the app's own database. V4EvaluationTest
 * drives the Compose screen through its semantics tree, EvaluationSaveRulesTest calls the view
 * model's validate directly, and LegacyEvaluationTest works the View-based EvaluationActivity
 * through its public rows and inputs. The top-level helpers give all three one path to data: they
 * read the Application's repository, wait for the nine criteria before a screen starts, and read
 * saved cars back from the criterionRatings flow. Each class calls resetDatabase after every test.
 * V4EvaluationTest also clears the view-model factory's static Application before each test, so
 * its screens reach the current database.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.car.dao.Car
import app.car.dao.EvaluatedCriterion
import app.car.dao.EvaluationResult
import app.car.dao.EvaluationViewModel
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * A getter rather than a stored value, because Robolectric gives each test a new Application. A
 * cached one would point at an earlier test's repository.
 */
private val app get() = RuntimeEnvironment.getApplication() as ApplicationController

/** The main screen starts the evaluation screens with a plain intent, once the criteria exist. */
private fun evaluationIntent(screen: Class<out Activity>): Intent {
    // Blocks until the criteria flow emits a list of exactly nine, so no screen starts with a
    // shorter list. The tests below index checkboxes and rows on that count.
    runBlocking { app.repository.criteria.first { it.size == 9 } }
    return Intent(app, screen)
}

/**
 * Only the first emission of the ratings flow is read. A test that needs a save to have landed
 * wraps this call in settle, with a condition on its result.
 */
private fun savedCars() = runBlocking { app.repository.criterionRatings.first() }

/**
 * commit() writes synchronously, so the scale is stored before a view model or activity created
 * afterwards reads it.
 */
private fun setMarkScale(outOf: Int) = app.getSharedPreferences("car_rate_shared_preferences", 0)
    .edit().putInt("global_mark_out_of", outOf).commit()

/**
 * Stores a car with no criterion ratings, which is the known car the duplicate checks must reject.
 * It is also why the final assertions expect one car with zero ratings.
 */
private fun saveExistingCar(make: String, model: String) = runBlocking { app.repository.insertCar(Car(make = make, model = model)) }

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class V4EvaluationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The default view-model factory keeps the first test's Application in a static field, and
     * EvaluationViewModel would reach that test's database through it.
     */
    @Before
    fun forgetEarlierApplication() {
        // Sets to null every static field of the factory class whose type is the factory itself.
        // The next factory is then built with this test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.declaredFields
            .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == ViewModelProvider.AndroidViewModelFactory::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }

    @After
    fun closeDatabase() = resetDatabase()

    /**
     * A text field is found by its label: the node must accept text input and also carry the label
     * text.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))
    private fun checkboxes() = compose.onAllNodes(isToggleable())

    /** The screen's icon buttons by place: 0 back and 1 save in the top bar, then - and + of the open criterion. */
    private fun button(index: Int): SemanticsNodeInteraction {
        // The root of the Car details node is the screen's own window. Buttons in a dialog or
        // popup belong to another root and are filtered out.
        val screen = compose.onNodeWithText("Car details").fetchSemanticsNode().root
        val node = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).fetchSemanticsNodes()
            .filter { it.root === screen }.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))[index]
        // The fetched node is a snapshot, so it is matched again by its id to get an interaction
        // on the live tree. Sorting by top, then left, gives the index order in the doc comment.
        return compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id })
    }
    /**
     * Sliders are the nodes that expose a progress range. Their order follows the criterion list,
     * so index 1 is the second criterion.
     */
    private fun sliders() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
    private fun saveButton() = button(1)

    /**
     * Waits for at least one node with this exact text, including text in a dialog that is
     * composed after an asynchronous check.
     */
    private fun waitForText(text: String) = settle { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun makeThenModelSuggestionsComeFromTheCarModelsFile() {
        // Typing eug offers Peugeot but not Renault, so make suggestions match anywhere in the
        // name. Once the make is chosen, the model suggestions are filtered by the typed text, and
        // picking one sets the field to exactly that text.
        ActivityScenario.launch<V4EvaluationActivity>(evaluationIntent(V4EvaluationActivity::class.java)).use {
            field("Make").performTextInput("eug")
            compose.onNodeWithText("Peugeot").assertExists()
            compose.onNodeWithText("Renault").assertDoesNotExist()
            compose.onNodeWithText("Peugeot").performClick()
            field("Model").performTextInput("30")
            compose.onNodeWithText("3008").assertExists()
            compose.onNodeWithText("208").assertDoesNotExist()
            compose.onNodeWithText("308").performClick()
            field("Make").assertTextEqualsField("Peugeot")
            field("Model").assertTextEqualsField("308")
        }
    }

    @Test
    fun ratedCarIsSavedWithItsRatingsAndCommentsAndTheScreenReportsIt() {
        // launchActivityForResult keeps the result, so the result code and the CAR_SAVED extra can
        // be read after the screen finishes.
        val scenario = ActivityScenario.launchActivityForResult<V4EvaluationActivity>(evaluationIntent(V4EvaluationActivity::class.java))
        field("Make").performTextInput("Peugeot")
        field("Model").performTextInput("308")
        // A progress of 4 on the second slider rates Interior at 4 out of 5.
        sliders()[1].performSemanticsAction(SemanticsActions.SetProgress) { it(4f) }
        // Clicking the third checkbox unticks Finish. It then counts neither in the sum nor in the
        // maxima.
        checkboxes()[2].performClick()
        // useUnmergedTree reaches the Exterior title inside its merged row. Clicking it opens that
        // criterion, which makes buttons 2 and 3 its - and +.
        compose.onNodeWithText("Exterior", useUnmergedTree = true).performClick()
        // Two presses of + and one of - move Exterior from its 2.5 default to the 3 asserted
        // below, which is half a point per press.
        button(3).performClick()
        button(3).performClick()
        button(2).performClick()
        field("Comment").performTextInput("Nice lines")
        field("General comment").performTextInput("Good car")
        // On a pass, the screen shows the mark in a dialog with its own Save button instead of
        // leaving at once.
        saveButton().performClick()

        // Exterior 3/5 and Interior 4/5, Finish not rated, six more at 2.5/5: 22 / 40 x 20
        waitForText("Peugeot 308 gets the mark 11/20.")
        // Only this second Save ends the screen with RESULT_OK.
        compose.onNodeWithText("Save").performClick()

        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertEquals(1, scenario.result.resultData.getIntExtra("CAR_SAVED", 0))
        // Only eight rating rows are written, because the unticked Finish gets none. The wait
        // covers a write that finishes after the screen has closed.
        settle { savedCars().singleOrNull()?.criterionRatingsWithCriteria?.size == 8 }
        val saved = savedCars().single()
        assertEquals(Triple("Peugeot", "308", "Good car"), Triple(saved.car.make, saved.car.model, saved.car.generalComment))
        val ratings = saved.criterionRatingsWithCriteria.associate { it.criterion.name to it.criterionRating }
        assertEquals(3.0, ratings.getValue("cr_ap_exterior").rating, 0.0)
        assertEquals("Nice lines", ratings.getValue("cr_ap_exterior").comment)
        assertEquals(4.0, ratings.getValue("cr_ap_interior").rating, 0.0)
        assertFalse("cr_ap_finish" in ratings)
    }

    @Test
    fun missingNameNoRatedCriterionAndKnownCarEachShowTheirErrorAndSaveNothing() {
        // The car stored here makes the third attempt a duplicate. The errors then appear in the
        // order name, rated criterion, known car.
        saveExistingCar("Peugeot", "308")
        ActivityScenario.launch<V4EvaluationActivity>(evaluationIntent(V4EvaluationActivity::class.java)).use {
            field("Make").performTextInput("Peugeot")
            // Model is still empty, so the name error comes first.
            saveButton().performClick()
            waitForText("Enter the make and the model of the car.")
            compose.onNodeWithText("OK").performClick()

            field("Model").performTextInput("308")
            // Clicking all nine checkboxes unticks every criterion.
            repeat(9) { checkboxes()[it].performClick() }
            saveButton().performClick()
            waitForText("Rate at least one criterion.")
            compose.onNodeWithText("OK").performClick()

            // Ticking one criterion again is enough for this screen. The legacy screen needs half
            // of them.
            checkboxes()[0].performClick()
            saveButton().performClick()
            waitForText("This car is already rated.")
            compose.onNodeWithText("OK").performClick()
            // After OK, the dialog is gone and the screen stays open.
            compose.onNodeWithText("This car is already rated.").assertDoesNotExist()
        }
        // The single car is the one from saveExistingCar, still with no ratings, so none of the
        // three attempts wrote anything.
        assertEquals(listOf(0), savedCars().map { it.criterionRatingsWithCriteria.size })
    }

    @Test
    fun backLeavesAtOnceWhenNothingIsTypedAndAsksOtherwise() {
        val untouched = ActivityScenario.launchActivityForResult<V4EvaluationActivity>(evaluationIntent(V4EvaluationActivity::class.java))
        // With nothing typed, back closes the screen at once, without a dialog, and with
        // RESULT_CANCELED.
        untouched.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals(Activity.RESULT_CANCELED, untouched.result.resultCode)
        untouched.close()

        val typed = ActivityScenario.launchActivityForResult<V4EvaluationActivity>(evaluationIntent(V4EvaluationActivity::class.java))
        field("General comment").performTextInput("Too loud")
        // Any typed text, even just a general comment, makes back ask first. The activity does not
        // start finishing until Leave is pressed.
        typed.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Your changes will be lost.").assertExists()
        typed.onActivity { assertFalse(it.isFinishing) }
        compose.onNodeWithText("Leave").performClick()
        assertEquals(Activity.RESULT_CANCELED, typed.result.resultCode)
    }

    /**
     * Compares the field's EditableText, which is its current input, and not the label text the
     * finder also matches.
     */
    private fun SemanticsNodeInteraction.assertTextEqualsField(text: String) =
        assertEquals(text, fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
}

/** The checks behind the V4 save button, run by the screen's view model. */
@RunWith(RobolectricTestRunner::class)
class EvaluationSaveRulesTest {
    @After
    fun closeDatabase() = resetDatabase()

    /**
     * Builds a criterion in category cat from an id, the name c plus the id, a rating state, the
     * maximum outOf, an empty text state and the rated flag.
     */
    private fun criterion(id: Long, rating: Double, outOf: Int, rated: Boolean) =
        EvaluatedCriterion(id, "c$id", "cat", mutableStateOf(rating), outOf, mutableStateOf(""), mutableStateOf(rated))

    private fun EvaluationViewModel.check(make: String, model: String, vararg criteria: EvaluatedCriterion): EvaluationResult {
        // Resetting to NONE lets the wait below tell this call's result from the previous one.
        // Without it, two calls in a row with the same outcome would end the wait at once.
        setEvaluationResult(EvaluationResult.NONE)
        makeInput = TextFieldValue(make)
        modelInput = TextFieldValue(model)
        // All criteria go under the single key cat, the category given in criterion.
        validate(mapOf("cat" to criteria.toList()))
        settle { evaluationResult.value != EvaluationResult.NONE }
        return evaluationResult.value
    }

    @Test
    fun markIsTheRatedSumOverTheRatedMaximaOnTheChosenScale() {
        setMarkScale(10)
        val viewModel = EvaluationViewModel(app)
        // The unrated third criterion is left out of both the sum and the maxima, even though it
        // holds 5.0. The exact 6.875 is shown with two decimals as 6.88.
        val result = viewModel.check("Fiat", "Panda", criterion(1, 3.5, 5, true), criterion(3, 2.0, 3, true), criterion(8, 5.0, 5, false))
        assertEquals(EvaluationResult.PASS, result)
        // (3.5 + 2) x 10 / (5 + 3)
        assertEquals("6.88/10", viewModel.rating.value)
    }

    @Test
    fun aMissingNameComesFirstThenNoRatedCriterionThenAKnownCarTrimmed() {
        // Fiat Panda is stored first, so the known-car check has a match.
        saveExistingCar("Fiat", "Panda")
        val viewModel = EvaluationViewModel(app)
        val unrated = criterion(1, 2.5, 5, false)
        val rated = criterion(2, 2.5, 5, true)
        // A blank model counts as missing. This wins over both the unrated criterion and the known
        // car.
        assertEquals(EvaluationResult.MISSING_NAME, viewModel.check("Fiat", " ", unrated))
        assertEquals(EvaluationResult.MISSING_NAME, viewModel.check("", "Panda", rated))
        // With both names filled but nothing rated, NO_REVIEWED_CRITERION comes before the
        // known-car check.
        assertEquals(EvaluationResult.NO_REVIEWED_CRITERION, viewModel.check("Fiat", "Panda", unrated))
        // Spaces around make and model are trimmed before the lookup, so this matches the stored
        // Fiat Panda. One rated criterion among unrated ones is enough to reach that check.
        assertEquals(EvaluationResult.ALREADY_REVIEWED, viewModel.check(" Fiat", "Panda ", unrated, rated))
        // A different model of the same make passes.
        assertEquals(EvaluationResult.PASS, viewModel.check("Fiat", "Tipo", rated))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LegacyEvaluationTest {
    private lateinit var activity: EvaluationActivity

    @Before
    fun start() {
        // setup takes the activity through create, start and resume. The rows can fill in after
        // that returns, so the wait holds until all nine exist.
        activity = Robolectric.buildActivity(EvaluationActivity::class.java, evaluationIntent(EvaluationActivity::class.java)).setup().get()
        settle { activity.criterionRows.size == 9 }
    }

    @After
    fun closeDatabase() = resetDatabase()

    /**
     * Rows are found by criterion name, not by position.
     */
    private fun row(name: String) = activity.criterionRows.first { it.criterion.name == name }
    /**
     * The checkbox sits in the same parent view as the row's seekbar. Setting isChecked directly
     * switches whether the criterion is rated.
     */
    private fun tick(name: String, on: Boolean) {
        (row(name).seekbar.parent as View).findViewById<CheckBox>(R.id.cbx_eval_criterion_row_title)!!.isChecked = on
    }

    private fun saveAndGetDialog(): AlertDialog {
        // The dialog from an earlier save is remembered, so the wait ends only on a new dialog
        // that is showing, not on the earlier error.
        val before = ShadowAlertDialog.getLatestDialog()
        // performClick returns true only when a click listener is set, so this also checks that
        // the save button is wired.
        assertTrue(activity.findViewById<View>(R.id.btn_save_car)!!.performClick())
        settle { ShadowAlertDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowAlertDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun makeThenModelSuggestionsComeFromTheCarModelsFile() {
        // Typing Toy leaves exactly one make suggestion.
        activity.makeInput.setText("Toy")
        settle { activity.makeInput.adapter.count == 1 }
        assertEquals("Toyota", activity.makeInput.adapter.getItem(0))
        // The make is set in lower case, yet Toyota's models are offered, so the make lookup
        // ignores case.
        activity.makeInput.setText("toyota")
        activity.modelInput.setText("C")
        settle { activity.modelInput.adapter?.count == 2 }
        assertEquals(listOf("Corolla", "C-HR"), (0 until 2).map { activity.modelInput.adapter.getItem(it) })
    }

    @Test
    fun ratedCarIsSavedWithItsRatingsAndCommentsAndTheScreenReportsIt() {
        activity.makeInput.setText("Peugeot")
        // The trailing space is trimmed, as the saved model 308 shows.
        activity.modelInput.setText("308 ")
        // The seekbar counts half-points: progress 7 becomes a rating of 3.5 out of 5.
        row("cr_ap_exterior").seekbar.progress = 7
        // Here an unticked Finish is still stored, with rating -1, so all nine rows are saved.
        tick("cr_ap_finish", false)
        (row("cr_ap_exterior").seekbar.parent as View).findViewById<View>(R.id.imgbtn_eval_criterion_row_more)!!.performClick()
        // The test calls the popup's item listener directly with the comment item, instead of
        // clicking a shown menu.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_comment))
        // The comment dialog is now the latest dialog. Its positive button stores the typed text
        // on the Exterior row.
        val commentDialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        commentDialog.findViewById<TextInputEditText>(R.id.tiet_dlg)!!.setText("Nice lines")
        commentDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.generalCommentInput.setText("Good car")

        // Exterior 7 half-points of 10, seven more at 5 of 10, Finish not rated: 42 / 80 x 20
        val confirm = saveAndGetDialog()
        assertEquals("Save Peugeot 308 with the mark 10.5/20?", confirm.message())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The result and the saved rows are read only after the confirmation has made the activity
        // finish.
        settle { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("CAR_SAVED", 0))
        val saved = savedCars().single()
        assertEquals(Triple("Peugeot", "308", "Good car"), Triple(saved.car.make, saved.car.model, saved.car.generalComment))
        val ratings = saved.criterionRatingsWithCriteria.associate { it.criterion.name to it.criterionRating }
        assertEquals(9, ratings.size)
        assertEquals(3.5, ratings.getValue("cr_ap_exterior").rating, 0.0)
        assertEquals("Nice lines", ratings.getValue("cr_ap_exterior").comment)
        assertEquals(-1.0, ratings.getValue("cr_ap_finish").rating, 0.0)
    }

    @Test
    fun missingNameTooFewCriteriaAndKnownCarEachShowTheirErrorAndSaveNothing() {
        // The stored Peugeot 308 is the target of the duplicate check.
        saveExistingCar("Peugeot", "308")
        activity.makeInput.setText("Peugeot")
        // With only the make typed, the name error comes first.
        assertEquals("Enter the make and the model of the car.", saveAndGetDialog().message())

        activity.modelInput.setText("309")
        listOf("cr_ap_exterior", "cr_ap_interior", "cr_ap_finish", "cr_co_seats", "cr_co_practicality", "cr_co_cargo")
            .forEach { tick(it, false) }
        // Unticking six of nine leaves three rated, one below the four needed.
        assertEquals("Rate at least 4 criteria.", saveAndGetDialog().message())

        // A leading space and a lower-case make still match the stored Peugeot 308, so both are
        // normalised before the lookup.
        activity.modelInput.setText(" 308")
        activity.makeInput.setText("peugeot")
        assertEquals("This car is already saved.", saveAndGetDialog().message())
        assertEquals(listOf(0), savedCars().map { it.criterionRatingsWithCriteria.size })
    }

    @Test
    fun inactiveCriteriaGetNoRowAndWithNoneActiveTheScreenStillOpens() {
        // Writes straight to the database under Room to change which criteria are active.
        val db = app.database.openHelper.writableDatabase
        // Deactivating id 9 removes one row. The check below expects that row to be
        // cr_performance.
        db.execSQL("UPDATE criterion SET is_active = ? WHERE id = ?", arrayOf<Any>(0, 9))
        val eight = Robolectric.buildActivity(EvaluationActivity::class.java, Intent(app, EvaluationActivity::class.java)).setup().get()
        settle { eight.criterionRows.size == 8 }
        assertTrue(eight.criterionRows.none { it.criterion.name == "cr_performance" })

        // With every criterion inactive, the screen must still open without an uncaught exception.
        db.execSQL("UPDATE criterion SET is_active = ?", arrayOf<Any>(0))
        lateinit var none: EvaluationActivity
        assertEquals(emptyList<Throwable>(), uncaughtDuring {
            none = Robolectric.buildActivity(EvaluationActivity::class.java, Intent(app, EvaluationActivity::class.java)).setup().get()
            // runCatching turns a read that still throws into false, so the wait goes on until the
            // list can be read.
            settle { runCatching { none.sortedByCategoryCriteriaList }.isSuccess }
        })
        assertTrue(none.criterionRows.isEmpty())
    }

    @Test
    fun markUsesTheChosenScaleAndHalfTheCriteriaAreEnough() {
        // Scale 10 is stored before the save dialog computes the mark.
        setMarkScale(10)
        activity.makeInput.setText("Fiat")
        activity.modelInput.setText("Panda")
        // Unticking five leaves four rated, exactly the minimum.
        listOf("cr_ap_exterior", "cr_ap_interior", "cr_ap_finish", "cr_co_seats", "cr_co_practicality")
            .forEach { tick(it, false) }
        // Progress 10 is a full 5 out of 5 for Price.
        row("cr_price").seekbar.progress = 10
        // Four rated of nine is half, rounded down: (10 + 5 + 5 + 5) / 40 x 10
        assertEquals("Save Fiat Panda with the mark 6.25/10?", saveAndGetDialog().message())
    }

    @Test
    fun backLeavesAtOnceWhenNothingIsTypedAndAsksOtherwise() {
        // Typing only the general comment is enough for back to ask.
        activity.generalCommentInput.setText("Too loud")
        // Here onBackPressed shows the warning instead of finishing.
        activity.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("Your changes will be lost.", dialog.message())
        assertFalse(activity.isFinishing)
        // The positive button, Leave, finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { activity.isFinishing }

        val untouched = Robolectric.buildActivity(EvaluationActivity::class.java, evaluationIntent(EvaluationActivity::class.java)).setup().get()
        // A fresh screen with nothing typed finishes at once, without a dialog.
        untouched.onBackPressed()
        assertTrue(untouched.isFinishing)
    }
}
