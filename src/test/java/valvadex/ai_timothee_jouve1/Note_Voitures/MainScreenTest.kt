/*
 * Robolectric tests of V4MainActivity, launched through ActivityScenario on the app's own
 * database. They cover the empty state, the latest cars, the best car for a criterion, the
 * comparison picker, launcher shortcuts and which screen each action starts. saveCar writes cars
 * and ratings through the repository before launch, and each test then waits on visible text,
 * because the screen fills in after it starts. Started screens are not run: each test takes the
 * intent the activity handed to Robolectric's shadow and checks its class and extras. Before each
 * test the view-model factory's cached Application is cleared, and after it the scenario is closed
 * and the database reset.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ActivityScenario
import app.car.dao.Car
import app.car.dao.CriterionRating
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen started as the launcher starts it, on the real database. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * A getter, because each test runs with a new Application and its own repository.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationController
    /**
     * Stays null until launch runs, so tearDown closes a screen only in tests that opened one.
     */
    private var scenario: ActivityScenario<V4MainActivity>? = null

    /** AndroidViewModelFactory keeps the first Application it is given; each test has its own. */
    @Before
    fun forgetEarlierApplication() {
        // Clears the factory's static _instance, so view models get this test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        scenario?.close()
        resetDatabase()
    }

    @Test
    fun openingTheAppShowsTheEmptyStateUntilTwoCarsAreSaved() {
        launch()
        // With no car saved, the message counts down the two cars needed for a comparison. One
        // save changes it to one more.
        waitFor("Save 2 more cars to compare cars.")
        compose.onNodeWithText("Not enough cars").assertExists()
        saveCar("Renault", "Clio", "cr_price" to 3.0)
        waitFor("Save 1 more car to compare cars.")
        saveCar("Peugeot", "208", "cr_price" to 4.0)
        // The second car replaces the empty state with the full home sections.
        waitFor("Best car for a criterion")
        compose.onNodeWithText("Latest cars").assertExists()
        compose.onNodeWithText("Compare two cars").assertExists()
        compose.onAllNodesWithText("Not enough cars").assertCountEquals(0)
    }

    @Test
    fun latestCarsAreTheNewestUpToTheRecentCarsSetting() {
        // Two latest cars are asked for before launch. apply updates the in-memory preferences at
        // once.
        app.getSharedPreferences("car_rate_shared_preferences", 0).edit().putInt("home_recent_cars_count", 2).apply()
        listOf("A", "B", "C", "D").forEach { saveCar(it, "1", "cr_price" to 2.0) }
        // E is saved last and rated 4 of 5 on price, so its mark on the default 20 scale is 16/20.
        saveCar("E", "1", "cr_price" to 4.0)
        val activity = launch()
        waitFor("E 1")
        compose.onNodeWithText("D 1").assertExists()
        compose.onNodeWithText("16/20").assertExists()
        // A and B are the comparison's default pair; C is neither latest nor picked.
        compose.onAllNodesWithText("C 1").assertCountEquals(0)

        // Back from the settings, the screen shows their new values.
        compose.onAllNodesWithContentDescription("Settings")[0].performClick()
        // The main screen drops to CREATED as if settings covered it. Returning it to RESUMED
        // later gives it a fresh resume, which picks up the new settings.
        scenario!!.moveToState(Lifecycle.State.CREATED)
        // The settings screen is built from the intent the main screen started.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.linear_settings_fragment_container) as PreferenceFragmentCompat
        // Each preference's change listener receives the new value: four recent cars and a scale
        // of 100.
        fragment.findPreference<ListPreference>(settings.getString(R.string.settings_key_home_recent_cars_count))!!.callChangeListener("4")
        fragment.findPreference<ListPreference>(settings.getString(R.string.settings_key_global_mark_out_of))!!.callChangeListener("100")
        settings.onBackPressedDispatcher.onBackPressed()
        scenario!!.moveToState(Lifecycle.State.RESUMED)
        // E's 4 of 5 on a scale of 100 is 80/100. With four latest cars, C now appears.
        waitFor("80/100")
        compose.onNodeWithText("C 1").assertExists()
        compose.onAllNodesWithText("16/20").assertCountEquals(0)
    }

    @Test
    fun newRatingOpensTheV4EvaluationAndASavedCarShowsTheSnackbar() {
        val activity = launch()
        waitFor("Not enough cars")
        // Rate a car starts the V4 evaluation and waits for its result.
        compose.onNodeWithContentDescription("Rate a car").performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(V4EvaluationActivity::class.java.name, started.intent.component!!.className)
        // A RESULT_OK carrying CAR_SAVED 1 is fed back, as the evaluation screen sends after a
        // save, and the snackbar follows.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("CAR_SAVED", 1))
        waitFor("Car saved")
    }

    @Test
    fun savedCarsOpenTheV4List() {
        val activity = launch()
        waitFor("Saved cars")
        click("Saved cars")
        assertEquals(V4SavedCarsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun bestCarForACriterionOpensThatCarAndAnUnratedCriterionFindsNone() {
        saveCar("Renault", "Clio", "cr_price" to 3.0)
        // The Peugeot's 4.5 beats the Clio's 3.0 on price, so it is the best car.
        val best = saveCar("Peugeot", "208", "cr_price" to 4.5)
        val activity = launch()
        waitFor("Choose a criterion")
        click("Choose a criterion")
        pick("Price")
        waitFor("4.5/5")
        // The opened list receives the best car's id as item_id.
        click("See this car")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(V4SavedCarsActivity::class.java.name, opened.component!!.className)
        assertEquals(best, opened.getLongExtra("item_id", -1))
        // Seats has no rating row at all.
        click("Price")
        pick("Seats")
        waitFor("No car is rated on this criterion yet.")
    }

    @Test
    fun twoPickedCarsAreSwappedAndCompared() {
        // Clio and 208, saved first, form the default pair.
        saveCar("Renault", "Clio", "cr_price" to 3.0)
        val second = saveCar("Peugeot", "208", "cr_price" to 4.0)
        val third = saveCar("Fiat", "Panda", "cr_price" to 2.0)
        val activity = launch()
        waitFor("Compare two cars")
        // Clicking the Clio side opens the car picker for that side.
        compose.onNode(hasText("Renault Clio") and hasClickAction()).performScrollTo().performClick()
        // The car picked on the other side is not offered.
        compose.onAllNodes(hasText("Peugeot 208") and hasAnyAncestor(isDialog())).assertCountEquals(0)
        compose.onNode(hasText("Renault Clio") and hasAnyAncestor(isDialog())).assertIsSelected()
        // Panda replaces Clio on the first side, so the pair becomes Panda, then 208.
        pick("Fiat Panda")
        // The second Settings node is the comparison's own menu, which holds the swap action.
        compose.onAllNodesWithContentDescription("Settings")[1].performScrollTo().performClick()
        // After the swap the first car is 208 and the second is Panda, as the extras below check.
        click("Swap the cars")
        click("Compare two cars")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(V4ComparisonActivity::class.java.name, opened.component!!.className)
        assertEquals(second, opened.getLongExtra("first_car_id", -1))
        assertEquals(third, opened.getLongExtra("second_car_id", -1))
    }

    @Test
    fun settingsActionOpensTheSettings() {
        val activity = launch()
        waitFor("Not enough cars")
        compose.onNodeWithContentDescription("Settings").performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun shortcutsOpenTheLatestThreeCars() {
        // Four cars are saved in order, so the last three ids belong to D, C and B.
        val ids = listOf("A", "B", "C", "D").map { saveCar(it, "1", "cr_price" to 2.0) }
        launch()
        val manager = app.getSystemService(ShortcutManager::class.java)!!
        // The shortcuts appear after launch, hence the wait for three.
        compose.waitUntil(60_000) { manager.dynamicShortcuts.size == 3 }
        // Sorting by id puts shortcut_saved_car_0 first, and it carries the newest car.
        val shortcuts = manager.dynamicShortcuts.sortedBy { it.id }
        assertEquals(listOf("shortcut_saved_car_0", "shortcut_saved_car_1", "shortcut_saved_car_2"), shortcuts.map { it.id })
        assertEquals(ids.reversed().take(3), shortcuts.map { it.intent!!.getLongExtra("item_id", -1) })
        assertEquals(listOf("D 1", "C 1", "B 1"), shortcuts.map { it.shortLabel.toString() })
        assertEquals(V4SavedCarsActivity::class.java.name, shortcuts[0].intent!!.component!!.className)
    }

    @Test
    fun legacyScreensOpenWhenTheV4FlagsAreOff() {
        saveCar("Renault", "Clio", "cr_price" to 3.0)
        val best = saveCar("Peugeot", "208", "cr_price" to 4.0)
        // The flags go in as remote-config defaults: display mode 1, with the three V4 screens
        // switched off.
        val activity = launch("main_evaluation_button_display_mode" to "1", "flag_evaluation_ui_v4" to "false",
            "flag_saved_cars_ui_v4" to "false", "flag_comparison_ui_v4" to "false")
        waitFor("New rating")
        // Mode 1: the floating button only, no inline button.
        compose.onAllNodesWithContentDescription("Rate a car").assertCountEquals(0)
        compose.onNodeWithText("New rating").performClick()
        // With the flags off, New rating starts the legacy EvaluationActivity.
        assertEquals(EvaluationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click("Saved cars")
        assertEquals(CarsListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click("Compare two cars")
        assertEquals(CompareActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        click("Choose a criterion")
        pick("Price")
        waitFor("See this car")
        click("See this car")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SavedCarActivity::class.java.name, opened.component!!.className)
        assertEquals(best, opened.getLongExtra("item_id", -1))
        // With its flag off, the first shortcut also points at the legacy SavedCarActivity.
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.first()
        assertEquals(SavedCarActivity::class.java.name, shortcut.intent!!.component!!.className)
    }

    /** Starts the main screen; [flags] replace the remote-config values the screen reads. */
    private fun launch(vararg flags: Pair<String, String>): V4MainActivity {
        // With no flags, remote config is left as it is.
        if (flags.isNotEmpty()) {
            // The property is read only for its side effect, ahead of setDefaultsAsync.
            app.rcRepository
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(*flags))
        }
        lateinit var activity: V4MainActivity
        // onActivity runs before launch returns, so activity is already set when it is returned.
        scenario = ActivityScenario.launch(V4MainActivity::class.java).onActivity { activity = it }
        return activity
    }

    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /** Chooses [text] in the open choice dialog. */
    private fun pick(text: String) {
        // The list is scrolled to the item first, because a lazy list composes only the rows in
        // view. The click then targets the item inside the dialog, not the same text on the screen
        // behind it.
        compose.onNode(hasScrollToIndexAction() and hasAnyAncestor(isDialog())).performScrollToNode(hasText(text))
        compose.onNode(hasText(text) and hasAnyAncestor(isDialog())).performClick()
    }

    /**
     * Waits up to 60 seconds for the text to appear anywhere, dialogs included.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(60_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits for the nine criteria, stores the car, then writes one rating row per pair, looking up
     * each criterion id by name. Criteria that are not named get no row, which is why Seats finds
     * no car. Returns the new car's id for the extras checks.
     */
    private fun saveCar(make: String, model: String, vararg ratings: Pair<String, Double>): Long = runBlocking {
        val criteria = app.repository.criteria.first { it.size == 9 }
        val id = app.repository.insertCar(Car(make = make, model = model))
        ratings.forEach { (name, rating) ->
            app.repository.carDao.insertCriterionRating(
                CriterionRating(criterionId = criteria.first { it.name == name }.id, carId = id, rating = rating))
        }
        id
    }
}
