/*
 * Main screen, built with Compose. onCreate first sends a database that still needs migrating to
 * the migration screen. It then creates the view model and banner ad, asks for ad consent, passes
 * every emission of viewModel.criterionRatings to ShortcutSyncCollector, and sets Screen as
 * content. Screen collects the car and criteria flows, links the evaluation launcher to the
 * saved-car snackbar, and hands layout to MainScaffoldContent and MainScreenContent, which call
 * back into the composables here. The mutableStateOf fields hold what the handler classes and
 * dialogs share with the composition: dialog flags, search results, the ad flag and the scroll
 * threshold.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.ImportExport
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.car.dao.AppConfigViewModel
import app.car.dao.CarWithCriteria
import app.car.dao.Criterion
import app.car.dao.CriterionRating
import app.ui.compose.singleChoiceDialog
import app.ui.computeAverageMark
import app.ui.formatCarTitle
import app.ui.formatCriterionMark
import app.ui.formatGeneralMark
import app.ui.pickByScreenWidth
import app.ui.resolveStringName
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.AppTheme
import kotlin.jvm.internal.Ref

/**
 * The launcher: the latest cars, the best car for a criterion, the comparison of two cars, and the
 * ways to a new rating, the saved cars and the settings.
 */
class V4MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate only after the migration check; when the migration screen opens, onCreate
     * returns before this is set and no content is created.
     */
    lateinit var viewModel: AppConfigViewModel
    /**
     * These four are reassigned by Screen on every composition and read by MainScreenContent,
     * MainScaffoldContent and the composables below, so they may be used only after Screen has
     * run.
     */
    lateinit var configuration: Configuration
    lateinit var mainScrollState: ScrollState
    lateinit var mainScaffoldState: ScaffoldState
    lateinit var composableScope: CoroutineScope
    lateinit var consentInformation: ConsentInformation
    /**
     * Padding around the empty-state card.
     */
    val contentPadding = 16.dp

    /** Scroll offset from which the small button of mode 2 shows: the bottom of the inline one. */
    val fabScrollThreshold = mutableStateOf(Int.MAX_VALUE)
    /**
     * Nullable because onCreate can return for the migration before creating it; the lifecycle
     * methods below use ?. so they do nothing in that case.
     */
    var bannerAdView: AdView? = null
    /**
     * Private and handed only to BannerAdListener, so no code here changes it except through that
     * listener; showBannerAd adds the banner to the layout only while it is true.
     */
    private val adShown = mutableStateOf(false)
    val showAdBanner: Boolean get() = adShown.value
    /**
     * showCriteriaSearch shows a result only while this and searchByCriterionResultCar are both
     * non-null.
     */
    val searchByCriterionResultRating = mutableStateOf<CriterionRating?>(null)
    val searchByCriterionResultCar = mutableStateOf<CarWithCriteria?>(null)
    /**
     * Each flag shows its dialog while true; that dialog's dismissRequest sets it back to false.
     */
    val showCriterionSelectionDialog = mutableStateOf(false)
    val showFirstCarSelectionDialog = mutableStateOf(false)
    val showSecondCarSelectionDialog = mutableStateOf(false)
    /** The home_recent_cars_count and global_mark_out_of settings, read again on each resume: the latest cars show them. */
    private val latestCarsSettings = mutableStateOf(3 to 20)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A legacy database not yet migrated opens the migration screen, which comes back here.
        if (DBMigrationActivity.startIfNeeded(this)) { finish(); return }
        // Reached only when no migration started; every composable below reads viewModel.
        viewModel = ViewModelProvider(this)[AppConfigViewModel::class.java]

        // One AdView serves the activity's whole lifetime: created and loaded here, then paused,
        // resumed and destroyed with the activity.
        bannerAdView = AdView(this).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            adListener = BannerAdListener(adShown)
            loadAd(AdRequest.Builder().build())
        }
        requestConsent()
        lifecycleScope.launch {
            // One ObjectRef serves the whole collection, so whatever the collector keeps in it
            // carries from one emission to the next. lifecycleScope stops the collection when the
            // activity is destroyed.
            viewModel.criterionRatings.collect(ShortcutSyncCollector(Ref.ObjectRef(), this@V4MainActivity))
        }

        // Content is set last, once viewModel exists, because Screen reads it on its first
        // composition.
        setContent {
            AppTheme {
                Screen()
            }
        }
    }

    override fun onPause() {
        bannerAdView?.pause()
        super.onPause()
    }

    override fun onResume() {
        bannerAdView?.resume()
        super.onResume()
        // Read again on every resume, so values stored while another screen was in front show on
        // return.
        val preferences = getSharedPreferences("car_rate_shared_preferences", MODE_PRIVATE)
        // The defaults 3 and 20 equal the initial pair of latestCarsSettings. mutableStateOf
        // compares the pairs by equality, so an unchanged setting causes no recomposition.
        latestCarsSettings.value = preferences.getInt("home_recent_cars_count", 3) to preferences.getInt("global_mark_out_of", 20)
    }

    override fun onDestroy() {
        bannerAdView?.destroy()
        super.onDestroy()
    }

    /** The consent form shows at start only while consent is required. */
    private fun requestConsent() {
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Both failure callbacks are empty, so if the consent update or the form load fails, no
        // form appears and the screen carries on.
        consentInformation.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(), {
            // The status is read only once the form has loaded; any status other than REQUIRED
            // leaves the form unshown.
            UserMessagingPlatform.loadConsentForm(this, { consentForm ->
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    // Once dismissed, a fresh form is loaded for later; it is not shown.
                    consentForm.show(this) { UserMessagingPlatform.loadConsentForm(this, {}, {}) }
                }
            }, {})
        }, {})
    }

    @Composable
    private fun Screen() {
        // LocalConfiguration changes on rotation or resize, so reading it here recomposes Screen,
        // and pickByScreenWidth receives the new value.
        configuration = LocalConfiguration.current
        // remember keeps the same scroll and scaffold states across recompositions; only the
        // fields are reassigned.
        mainScrollState = rememberScrollState()
        mainScaffoldState = rememberScaffoldState()
        composableScope = rememberCoroutineScope()
        // Collected on the main thread, where the composition reads them.
        val carsState = viewModel.criterionRatings.collectAsState(null, Dispatchers.Main)
        val criteriaState = viewModel.criteria.collectAsState(null, Dispatchers.Main)
        val showSnackbarState = remember { mutableStateOf(false) }
        // The initial result is RESULT_CANCELED with no data, so the effect's first run shows no
        // snackbar.
        val result = remember { mutableStateOf(ActivityResult(RESULT_CANCELED, null)) }
        // result goes to ActivityResultSetter as the launcher's callback; the launcher reaches the
        // buttons through MainScaffoldContent and MainScreenContent.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ActivityResultSetter(result)
        )
        // The evaluation screens answer CAR_SAVED = 1 once a car is saved.
        LaunchedEffect(result.value) {
            // RESULT_OK with CAR_SAVED 1 shows the snackbar. A missing extra reads as the default
            // 0, and null data makes the comparison null == 1, so both give false. The effect is
            // keyed on result.value, so it runs again for each new result object.
            if (result.value.resultCode == RESULT_OK && result.value.data?.getIntExtra("CAR_SAVED", 0) == 1) {
                showSnackbarState.value = true
            }
        }

        // MainScreenContent receives the Scaffold's inner padding and applies it inside the
        // scrolled column.
        Scaffold(
            scaffoldState = mainScaffoldState,
            floatingActionButton = { MainScaffoldContent(this, launcher) }
        ) { innerPadding ->
            MainScreenContent(innerPadding, carsState, criteriaState, showSnackbarState, launcher, this)
        }
    }

    @Composable
    fun TopBarSection() {
        // The title takes all spare width through weight, which pushes the settings button to the
        // row's end.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.app_name), Modifier.weight(1f), style = MaterialTheme.typography.h5)
            IconButton(onClick = { startActivity(Intent(this@V4MainActivity, SettingsActivity::class.java)) }) {
                Icon(Icons.Filled.Settings, stringResource(R.string.settings_title))
            }
        }
    }

    /** The inline button that starts a new rating (display modes 0 and 2). */
    @Composable
    fun NewEvaluationButton(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        // Starting false with target true makes AnimatedVisibility play the enter animation when
        // the button first appears; remember keeps it from replaying on recomposition.
        val visible = remember { MutableTransitionState(false).apply { targetState = true } }
        // The threshold is the button's bottom relative to its parent, in pixels, truncated to
        // Int, and it is rewritten each time the button is positioned. Example: a bottom at 412.6
        // gives 412, so in mode 2 the small button shows once mainScrollState reaches 412.
        AnimatedVisibility(
            visible,
            Modifier.padding(vertical = 16.dp)
                .onGloballyPositioned { fabScrollThreshold.value = it.boundsInParent().bottom.toInt() }
        ) {
            AnimatedEvaluationButton(launcher)
        }
    }

    @Composable
    private fun AnimatedEvaluationButton(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        FloatingActionButton(onClick = LaunchEvaluationAction(this, launcher)) {
            Icon(Icons.Filled.Add, stringResource(R.string.btn_main_evaluation))
        }
    }

    /** The latest cars, as many as the home_recent_cars_count setting, then the saved cars button. */
    @Composable
    fun showLatestCars(cars: List<CarWithCriteria?>?) {
        val count = latestCarsSettings.value.first
        // Nulls are dropped, the highest car ids come first, and then the first count entries are
        // kept: ids 4, 9, 2, 7 with count 3 give 9, 7, 4. count comes from a stored setting and
        // must not be negative, since take rejects negative sizes.
        val latestCars = cars.orEmpty().filterNotNull().sortedByDescending { it.car.id }.take(count)
        if (latestCars.isNotEmpty()) {
            Section(stringResource(R.string.main_latest_cars_title)) {
                latestCars.forEach {
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Text(carTitle(it), Modifier.weight(1f))
                        Text(formatGeneralMark(this@V4MainActivity, computeAverageMark(this@V4MainActivity, it)))
                    }
                }
            }
        }
        // Outside the if, so the saved cars button shows even when there is no car to list.
        Button(onClick = OpenSavedCarsAnalyticsAction(this), Modifier.padding(vertical = 8.dp)) {
            SavedCarsButtonContent(this@V4MainActivity)
        }
    }

    @Composable
    fun showBannerAd() {
        if (showAdBanner) {
            // AndroidView creates its view through the factory once and keeps it while this call
            // stays in the composition; leaving and coming back runs the factory again.
            AndroidView(factory = AdViewProvider(this), Modifier.fillMaxWidth().padding(vertical = 8.dp))
        }
    }

    /** Picks a criterion, then shows the car rated highest on it, which can be opened. */
    @Composable
    fun showCriteriaSearch(criteria: List<Criterion?>) {
        // Both states are remembered here, so the picked criterion and the expanded flag survive
        // recomposition. They reset when showCriteriaSearch leaves the composition, for example
        // when fewer than two cars remain.
        val selectedCriterion = remember { mutableStateOf(Criterion()) }
        val isSearchResultShown = remember { mutableStateOf(true) }
        Section(stringResource(R.string.main_search_by_criterion_title)) {
            OutlinedButton(onClick = ShowCriterionDialogAction(this@V4MainActivity), Modifier.fillMaxWidth()) {
                // Until a criterion with a non-empty name is set, the button asks the user to
                // choose one; after that, it shows resolveStringName of that name.
                Text(
                    if (selectedCriterion.value.name.isEmpty()) stringResource(R.string.main_search_by_criterion_choose)
                    else resolveStringName(this@V4MainActivity, selectedCriterion.value.name)
                )
            }
            val rating = searchByCriterionResultRating.value
            val car = searchByCriterionResultCar.value
            // A car with no rating shows nothing at all, because the message below also needs the
            // car to be null.
            if (rating != null && car != null) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(carTitle(car), Modifier.weight(1f), style = MaterialTheme.typography.subtitle1)
                    IconButton(onClick = ToggleSearchResultAction(isSearchResultShown, this@V4MainActivity)) {
                        SearchResultToggleIcon(isSearchResultShown)
                    }
                }
                // The mark and the open button fold away while the toggled flag is false.
                AnimatedVisibility(getFlag(isSearchResultShown)) {
                    Column {
                        // The mark is formatted against the selected criterion's ratingOutOf, not
                        // the global mark setting.
                        Text(formatCriterionMark(this@V4MainActivity, rating.rating, selectedCriterion.value.ratingOutOf))
                        Button(onClick = OpenSearchResultCarAction(this@V4MainActivity), Modifier.padding(top = 8.dp)) {
                            RatingSearchButtonContent()
                        }
                    }
                }
            } else if (selectedCriterion.value.name.isNotEmpty() && searchByCriterionResultCar.value == null) {
                // Reached when a criterion has been picked but no car is held as the result.
                Text(stringResource(R.string.main_search_by_criterion_none), Modifier.padding(top = 8.dp))
            }
        }
        if (showCriterionSelectionDialog.value) {
            // Only non-null criteria are listed. A choice goes through SelectCriterionHandler,
            // which stores it and starts the search, and the radio marks the option whose id
            // matches the stored criterion.
            singleChoiceDialog(
                titleRes = R.string.main_search_by_criterion_choose,
                options = criteria.filterNotNull(),
                formatRowText = { resolveStringName(this, (it as Criterion).name) },
                onOptionSelected = SelectCriterionHandler(selectedCriterion, this),
                shouldSelectRadio = SelectedCriterionMatcher(selectedCriterion),
                dismissRequest = { showCriterionSelectionDialog.value = false }
            )
        }
    }

    @Composable
    private fun RatingSearchButtonContent() {
        Text(stringResource(R.string.btn_main_search_by_rating_car_information))
        // The arrow's start gap is pickByScreenWidth given 8 and 4, as in SavedCarsButtonContent.
        Icon(Icons.AutoMirrored.Filled.ArrowForward, null, Modifier.padding(start = pickByScreenWidth(configuration, 8, 4).dp))
    }

    @Composable
    private fun SearchResultToggleIcon(isSearchResultShown: MutableState<Boolean>) {
        val shown = getFlag(isSearchResultShown)
        // Shows an up arrow while the result is expanded and a down arrow while it is folded, each
        // with a content description for the action a tap would take.
        Icon(
            if (shown) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            stringResource(if (shown) R.string.contentdesc_shrink_search_results else R.string.contentdesc_expand_search_results)
        )
    }

    /** Two cars to pick, swapped from the menu, then compared. */
    @Composable
    fun showComparison(cars: List<CarWithCriteria?>) {
        // Needs at least two non-null cars, because indices 0 and 1 become the default first and
        // second picks.
        val carList = cars.filterNotNull()
        // Keyed on carList, compared with List.equals: an equal list keeps the current picks,
        // while a changed one resets them to its first two cars.
        val firstCar = remember(carList) { mutableStateOf(carList[0]) }
        val secondCar = remember(carList) { mutableStateOf(carList[1]) }
        val menuOpen = remember { mutableStateOf(false) }
        // Disables the reverse item from the moment of a swap until the icon's rotation animation
        // finishes and finishedListener clears it.
        val rotationPending = remember { mutableStateOf(false) }
        val rotation = remember { mutableStateOf(0f) }
        // finishedListener fires when the animated angle reaches the current value of rotation.
        val angle = animateFloatAsState(rotation.value, finishedListener = { rotationPending.value = false })
        Section(stringResource(R.string.comparison_title), action = {
            Box {
                IconButton(onClick = { menuOpen.value = true }) {
                    Icon(Icons.Filled.Settings, stringResource(R.string.contentdesc_main_comparison_settings))
                }
                DropdownMenu(menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                    // RotationToggleHandler reads the current animated angle before SwapCarsAction
                    // trades the cars.
                    DropdownMenuItem(enabled = !rotationPending.value, onClick = {
                        RotationToggleHandler(menuOpen, rotationPending, rotation)(angle.value)
                        SwapCarsAction(menuOpen, rotationPending, firstCar, secondCar)()
                    }) {
                        // The icon turns with the animated angle, so it spins while a swap is
                        // pending.
                        ImportExportIconContent(angle)
                        Text(stringResource(R.string.contentdesc_main_comparison_reverse), Modifier.padding(start = 8.dp))
                    }
                }
            }
        }) {
            OutlinedButton(onClick = ShowFirstCarSelectionAction(this@V4MainActivity), Modifier.fillMaxWidth()) {
                Text(carTitle(getFirstCar(firstCar)))
            }
            OutlinedButton(onClick = ShowSecondCarSelectionAction(this@V4MainActivity), Modifier.fillMaxWidth()) {
                Text(carTitle(getSecondCar(secondCar)))
            }
            // OpenComparisonAction gets the state objects rather than their values, so it can read
            // the cars current when the button is pressed, after any swap.
            Button(onClick = OpenComparisonAction(this@V4MainActivity, firstCar, secondCar), Modifier.padding(top = 8.dp)) {
                // The inner this is the Button's RowScope, passed as the content's receiver.
                ComparisonButtonContent(this@V4MainActivity)(this)
            }
        }
        if (showFirstCarSelectionDialog.value) {
            // The dialog's own matcher marks its current car, and the other side's matcher hides
            // that side's car. Example: first holds car 5 and second holds car 8, so the first
            // dialog marks 5 and hides 8.
            CarSelectionDialog(carList, showFirstCarSelectionDialog, firstCar, FirstCarMatcher(firstCar), SecondCarMatcher(secondCar))
        }
        if (showSecondCarSelectionDialog.value) {
            CarSelectionDialog(carList, showSecondCarSelectionDialog, secondCar, SecondCarMatcher(secondCar), FirstCarMatcher(firstCar))
        }
    }

    /** Picks the car of one side; the car picked on the other side is left out. */
    @Composable
    private fun CarSelectionDialog(
        cars: List<CarWithCriteria>, shown: MutableState<Boolean>, car: MutableState<CarWithCriteria>,
        isPicked: (Any) -> Boolean, isOtherSide: (Any) -> Boolean
    ) {
        // A pick goes through SelectCarHandler into the passed state; dismissRequest only clears
        // the shown flag.
        singleChoiceDialog(
            titleRes = R.string.main_comparison_choose_car, options = cars,
            formatRowText = { carTitle(it as CarWithCriteria) },
            onOptionSelected = SelectCarHandler(car), shouldSelectRadio = isPicked,
            dismissRequest = { shown.value = false }, isOptionHidden = isOtherSide
        )
    }

    @Composable
    private fun ImportExportIconContent(rotation: State<Float>) {
        Icon(Icons.Filled.ImportExport, null, Modifier.rotate(rotation.value))
    }

    /** The card shown while fewer than two cars are saved. */
    @Composable
    fun showEmptyState(title: String, desc: String) {
        Column(Modifier.padding(contentPadding).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, Modifier.padding(top = 8.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.subtitle1)
            Text(
                desc, Modifier.padding(top = 8.dp, bottom = 8.dp),
                color = if (isSystemInDarkTheme()) Color.Gray else Color.DarkGray,
                textAlign = TextAlign.Center, style = MaterialTheme.typography.body2
            )
        }
    }

    @Composable
    private fun Section(title: String, action: @Composable () -> Unit = {}, content: @Composable ColumnScope.() -> Unit) {
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Column(Modifier.padding(16.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(title, Modifier.weight(1f), style = MaterialTheme.typography.h6)
                    action()
                }
                content()
            }
        }
    }

    /**
     * The title is built from make and model through formatCarTitle, the same call the shortcuts
     * use for their labels.
     */
    private fun carTitle(car: CarWithCriteria) = formatCarTitle(this, car.car.make, car.car.model)

    companion object {
        // Plain reads of the state. The car matchers call these, so each comparison uses the value
        // current at that moment.
        fun getFirstCar(state: MutableState<CarWithCriteria>): CarWithCriteria = state.value

        fun getSecondCar(state: MutableState<CarWithCriteria>): CarWithCriteria = state.value

        fun getFlag(state: MutableState<Boolean>): Boolean = state.value

        // Flips the flag that getFlag reads for the arrow icon and the folded result.
        fun toggleIsSearchResultShown(state: MutableState<Boolean>, activity: V4MainActivity) {
            state.value = !state.value
        }

        /** Shortcut [index] opens [car] on the saved car screen chosen by the remote config. */
        fun pinSavedCarShortcut(activity: V4MainActivity, car: CarWithCriteria, index: Int) {
            // savedCarsUiEnabled chooses which screen opens, and the car id travels as the item_id
            // extra.
            val screen = if (activity.viewModel.savedCarsUiEnabled) V4SavedCarsActivity::class.java else SavedCarActivity::class.java
            val intent = Intent(activity, screen).setAction(Intent.ACTION_VIEW).putExtra("item_id", car.car.id)
            // The shortcut id holds only the index, so pushing the same index again replaces that
            // shortcut: index 0 pushed for car 3, then for car 7, leaves one shortcut that opens
            // car 7.
            val shortcut = ShortcutInfoCompat.Builder(activity, "shortcut_saved_car_$index")
                .setShortLabel(formatCarTitle(activity, car.car.make, car.car.model))
                .setIcon(IconCompat.createWithResource(activity, R.drawable.ic_launcher_foreground))
                .setIntent(intent)
                .build()
            ShortcutManagerCompat.pushDynamicShortcut(activity, shortcut)
        }
    }
}
