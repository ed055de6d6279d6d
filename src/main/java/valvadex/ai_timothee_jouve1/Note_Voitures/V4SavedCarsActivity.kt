/*
 * Shows either the list of saved cars or the details of one car, picking the screen from whether
 * the view model's selectedCarId holds -1. onCreate gets the view model and builds the ad request,
 * sets Content as the UI, then selects the car named by the "item_id" intent extra, if there is
 * one. Content stores the current configuration and system UI controller in lateinit fields that
 * the other composables read, so those composables must run inside Content. On the list, the top
 * bar switches between selection, search and sort modes from view model state. Tapping a row
 * toggles multi-selection or opens that car, and the banner ad view is kept in adView so the
 * lifecycle callbacks can pause, resume and destroy it.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.ShareSavedCarAction
import app.ui.ShowSearchBarAction
import app.ui.SearchResetLambda
import app.ui.computeAverageMark
import app.ui.formatCarTitle
import app.ui.resolveStringName
import app.ui.formatCriterionMark
import app.ui.formatDate
import app.ui.formatGeneralMark
import app.ui.isAndroidQ
import app.ui.pickByScreenWidth
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.car.dao.CarWithCriteria
import app.car.dao.CriterionWithCriterionRating
import app.car.dao.SavedCarsSort
import app.car.dao.SavedCarsViewModel
import theme.AppTheme
import theme.TopBarElevation
import app.ui.compose.textConfirmDialog
import app.ui.compose.topAppBar
import app.ui.compose.confirmDialog
import app.ui.compose.singleChoiceDialogContent

class V4SavedCarsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContent, because every composable below reads it on its first
     * composition.
     */
    lateinit var viewModel: SavedCarsViewModel
    /**
     * Reassigned on every composition of Content; reading it or systemUIController before Content
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var configuration: Configuration
    lateinit var systemUIController: SystemUiController
    /**
     * Built once in onCreate and passed to each banner load.
     */
    lateinit var bannerAdRequest: AdRequest
    /**
     * The banner view most recently composed by BannerAd, or null until one is composed; the
     * lifecycle overrides forward to it.
     */
    var adView: AdView? = null
    /**
     * Car id from the launching intent, or -1 when the extra is absent; onBackPressed uses it to
     * decide whether back returns to the list or leaves the activity.
     */
    var itemId = -1L

    /**
     * Default top bar of the list screen: a back button, a sort direction chip shown only while a
     * sort is active, a search button and a menu that opens the sort dialog; its shadow follows
     * the scroll position of the list state passed in.
     */
    @Composable
    fun SavedCarsTopBar(listState: LazyListState) {
        val showSortDialog = remember { mutableStateOf(false) }
        // Keyed on both the sort field and its direction, so changing either restarts the effect
        // and jumps the list to the first item of the newly ordered list.
        LaunchedEffect(viewModel.sort, viewModel.isSortDescending()) {
            listState.scrollToItem(0)
        }
        if (showSortDialog.value) {
            // The radio button that is checked is the option equal to viewModel.sort, and choosing
            // an option writes it back; the dialog only closes through dismissRequest.
            singleChoiceDialogContent(
                stringResource(R.string.saved_cars_sort_dialog_title),
                stringResource(R.string.saved_cars_sort_dialog_message),
                listOf(SavedCarsSort.NONE, SavedCarsSort.NAME, SavedCarsSort.RATING),
                { (it as SavedCarsSort).name },
                shouldSelectRadio = { it == viewModel.sort },
                onOptionSelected = { viewModel.sort = it as SavedCarsSort },
                dismissRequest = { showSortDialog.value = false }
            )
        }
        // The bar only casts a shadow once the list has been scrolled
        val elevation = if (listState.firstVisibleItemIndex <= 0 && listState.firstVisibleItemScrollOffset <= 0) {
            0.dp
        } else {
            TopBarElevation
        }
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.surface,
            elevation = elevation
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Calls the framework back behaviour directly and skips this class's override;
                // this bar is only on the list screen, where selectedCarId is -1, so the override
                // would reach super anyway.
                IconButton(onClick = { super.onBackPressed() }) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
                Spacer(Modifier.weight(1f))
                if (viewModel.sort != SavedCarsSort.NONE) {
                    // The label names the current direction, and a click flips it; the
                    // LaunchedEffect above then scrolls back to the top.
                    SelectableChip(stringResource(if (viewModel.isSortDescending()) R.string.saved_cars_chip_sort_order_descending
                        else R.string.saved_cars_chip_sort_order_ascending)) { viewModel.toggleSortOrder() }
                }
                IconButton(onClick = ShowSearchBarAction(this@V4SavedCarsActivity)) {
                    Icon(Icons.Default.Search, stringResource(R.string.contentdesc_saved_cars_search))
                }
                IconButton(onClick = { showSortDialog.value = true }) {
                    Icon(Icons.Default.MoreVert, stringResource(R.string.contentdesc_saved_cars_sort_options_visibility))
                }
            }
        }
    }

    /**
     * Shows the average mark of the selected car with an arrow button that toggles the general
     * comment editor underneath.
     */
    @Composable
    fun CarRatingAndComment() {
        val comment = viewModel.selectedCar?.car?.generalComment
        // The initial open state is computed once the car is loaded: open if a comment exists.
        // Later edits to the comment do not reopen or close the section.
        var showComment by remember(viewModel.selectedCar) { mutableStateOf(!comment.isNullOrEmpty()) }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.fillMaxWidth()) {
                var rating = 0.0
                try {
                    // The !! throws when no car is selected, which the catch below absorbs, so the
                    // mark is then formatted from 0.0.
                    rating = computeAverageMark(viewModel.getApplication<Application>(), viewModel.selectedCar!!)
                } catch (e: NullPointerException) {
                    // No car selected: the rating stays at 0
                }
                Text(
                    formatGeneralMark(this@V4SavedCarsActivity, rating),
                    modifier = Modifier.align(Alignment.CenterStart),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4
                )
                IconButton(
                    onClick = { showComment = !showComment },
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    Icon(
                        if (showComment) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = null
                    )
                }
            }
            // Edit mode of the selected car forces the section visible even when the user
            // collapsed it.
            AnimatedVisibility(
                visible = showComment || viewModel.isEditingSelectedCar.value,
                modifier = Modifier.padding(top = pickByScreenWidth(configuration, 16, 12).dp)
            ) {
                // Passes the view model's own editing flag, so Cancel or Save in the editor also
                // ends the view model's edit mode; saved text goes to updateCarComment.
                EditableComment(comment, { viewModel.updateCarComment(it) }, editing = viewModel.isEditingSelectedCar)
            }
        }
    }

    /**
     * Details screen: a header, the mark and comment, one card per rated criterion, the saved date
     * and a banner, all in one scrolling list.
     */
    @Composable
    fun CarDetailsScreen() {
        // Content draws behind a transparent status bar; icons are dark only in the light theme so
        // they stay readable.
        systemUIController.setStatusBarColor(Color.Transparent, darkIcons = !isSystemInDarkTheme())
        val car = viewModel.selectedCar
        val scaffoldState = rememberScaffoldState()
        val listState = rememberLazyListState()
        // Starts true so the banner item is composed and can request an ad; a failed load reports
        // false and removes the item, a successful one keeps it.
        val adSpaceVisible = remember { mutableStateOf(true) }
        Scaffold(
            modifier = Modifier.fillMaxWidth().systemBarsPadding(),
            scaffoldState = scaffoldState
        ) { padding ->
            LazyColumn(modifier = Modifier.padding(padding), state = listState) {
                item { CarDetailsHeader(car) }
                item { CarRatingAndComment() }
                // A missing car shows no criteria rows, nor do unrated criteria (-1).
                items(car?.criterionRatingsWithCriteria.orEmpty().filter { it.criterionRating.rating != -1.0 }) { CriterionCard(it) }
                item {
                    // The date line is left out when the car or its saved date is null.
                    car?.car?.savedDate?.let {
                        Text(stringResource(R.string.car_details_saved_date, formatDate(configuration, it)),
                            color = if (isSystemInDarkTheme()) Color.White else Color.Gray, style = MaterialTheme.typography.body2)
                    }
                }
                if (adSpaceVisible.value) {
                    item { BannerAd { adSpaceVisible.value = it } }
                }
            }
        }
    }

    /**
     * List screen: one row per saved car, under a top bar chosen from the selection and search
     * state.
     */
    @Composable
    fun SavedCarsScreen() {
        // The status bar takes the surface colour in the dark theme and the primary variant in the
        // light theme, with light icons in both.
        systemUIController.setStatusBarColor(
            if (isSystemInDarkTheme()) MaterialTheme.colors.surface else MaterialTheme.colors.primaryVariant,
            darkIcons = false
        )
        val scaffoldState = rememberScaffoldState()
        val focusRequester = remember { FocusRequester() }
        val listState = rememberLazyListState()
        Scaffold(
            modifier = Modifier.fillMaxWidth().systemBarsPadding(),
            scaffoldState = scaffoldState,
            topBar = {
                when {
                    viewModel.selectedCars.isNotEmpty() -> SelectionTopBar()
                    viewModel.isSearchActive() -> SearchTopBar(focusRequester)
                    else -> SavedCarsTopBar(listState)
                }
            }
        ) { padding ->
            LazyColumn(state = listState, contentPadding = padding) {
                // Rows come straight from viewModel.savedCars; any sort or search filter is
                // already applied by the view model.
                items(viewModel.savedCars) {
                    SavedCarRow(
                        formatCarTitle(this@V4SavedCarsActivity, it.car.make, it.car.model),
                        it
                    )
                }
            }
        }
        // Keyed on the search flag, so focus moves into the search field each time search is
        // switched on; the effect runs after composition, when the requester is already attached
        // to the field.
        LaunchedEffect(viewModel.isSearchActive()) {
            if (viewModel.isSearchActive()) {
                focusRequester.requestFocus()
            }
        }
    }

    /**
     * Search bar: every keystroke writes the query into the view model, and the close button runs
     * SearchResetLambda for this activity.
     */
    @Composable
    fun SearchTopBar(focusRequester: FocusRequester) {
        Column {
            TopAppBar(backgroundColor = MaterialTheme.colors.surface) {
                TextField(
                    value = viewModel.searchQuery,
                    onValueChange = { viewModel.searchQuery = it },
                    modifier = Modifier.weight(1f).focusRequester(focusRequester)
                )
                IconButton(onClick = SearchResetLambda(this@V4SavedCarsActivity)) {
                    Icon(Icons.Default.Close, stringResource(R.string.contentdesc_saved_cars_clear_search))
                }
            }
        }
    }

    /**
     * Top bar shown while at least one car is selected: shows the selection count, clears the
     * selection from the close icon and asks before deleting the selected cars.
     */
    @Composable
    fun SelectionTopBar() {
        val selectedCarsNumber = viewModel.selectedCars.size
        val showDeleteDialog = remember { mutableStateOf(false) }
        if (showDeleteDialog.value) {
            // The title passes the count only to choose the plural form, while the message also
            // inserts it; with 3 cars selected both use the form for 3 and the message reads the
            // number 3.
            val title = resources.getQuantityString(
                R.plurals.saved_cars_delete_selected_dlg_title,
                selectedCarsNumber
            )
            val message = resources.getQuantityString(
                R.plurals.saved_cars_delete_selected_dlg_message,
                selectedCarsNumber,
                selectedCarsNumber
            )
            // Cancel and outside dismissal both close the dialog; the confirm action only calls
            // deleteSelectedCars.
            textConfirmDialog(
                title,
                message,
                stringResource(R.string.saved_cars_delete_selected_dlg_yes),
                { viewModel.deleteSelectedCars() },
                stringResource(R.string.saved_cars_delete_selected_dlg_no),
                { showDeleteDialog.value = false },
                { showDeleteDialog.value = false }
            )
        }
        // The count is passed twice: once to choose the plural form and once as the value shown in
        // the text.
        val title = resources.getQuantityString(
            R.plurals.saved_cars_selected_cars,
            selectedCarsNumber,
            selectedCarsNumber
        )
        // Clearing the selection makes selectedCars empty, so SavedCarsScreen stops showing this
        // bar.
        topAppBar(title, rememberVectorPainter(Icons.Default.Close), { viewModel.selectedCars.clear() }) {
            IconButton(onClick = { showDeleteDialog.value = true }) {
                Icon(Icons.Default.Delete, stringResource(R.string.contentdesc_saved_cars_delete_selected))
            }
        }
    }

    /**
     * Root of the UI: refreshes the shared configuration and system UI controller, applies the
     * theme and picks the screen.
     */
    @Composable
    fun Content() {
        configuration = LocalConfiguration.current
        systemUIController = rememberSystemUiController()
        AppTheme {
            if (viewModel.isSelectedCarMissing.value) {
                // The empty dismissRequest means back or an outside tap cannot close this error;
                // only OK, which finishes the activity, does.
                confirmDialog(R.string.error_data_title, R.string.error_data_message, R.string.ok, { finish() }, dismissRequest = {})
            }
            // Any id other than -1 shows the details screen, including a car that is still loading
            // or was not found.
            if (viewModel.selectedCarId.value != -1L) {
                CarDetailsScreen()
            } else {
                SavedCarsScreen()
            }
        }
    }

    /**
     * Selection mode lasts while the set is non-empty: the first long press enters it, and
     * removing the last selected car leaves it.
     */
    fun toggleCarSelection(car: CarWithCriteria) {
        if (viewModel.selectedCars.contains(car)) {
            viewModel.selectedCars.remove(car)
        } else {
            viewModel.selectedCars.add(car)
        }
    }

    /**
     * Loads a banner ad into an Android view and shows it once loaded, reporting the load result
     * to the caller.
     */
    @Composable
    fun BannerAd(onAdResult: (Boolean) -> Unit) {
        val adLoaded = remember { mutableStateOf(false) }
        // One view for as long as the item is shown: set up and loaded once, destroyed when it
        // leaves.
        val view = remember { AdView(this) }
        DisposableEffect(view) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Screens up to 360 dp wide get the standard banner and wider ones the large banner;
            // for example, a 411 dp wide screen gets LARGE_BANNER.
            view.setAdSize(if (configuration.screenWidthDp <= 360) AdSize.BANNER else AdSize.LARGE_BANNER)
            view.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            view.loadAd(bannerAdRequest)
            view.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Setting this state recomposes the banner into view; onAdResult(true) keeps
                    // the item in the list.
                    adLoaded.value = true
                    onAdResult(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // The caller receives false and removes the banner item, which disposes this
                    // view.
                    onAdResult(false)
                }
            }
            // Runs when the item leaves composition, such as after a failed load or when the
            // details screen is closed.
            onDispose { view.destroy() }
        }
        // onPause, onResume and onDestroy act on this view.
        adView = view
        if (adLoaded.value) {
            // Screens up to 380 dp wide centre the ad in a Row and wider ones in a Box; both fill
            // the width.
            if (configuration.screenWidthDp <= 380) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    // The factory returns the existing view and creates no new one, so the ad that
                    // was loaded is the one shown.
                    AndroidView(factory = { adView!! })
                }
            } else {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    AndroidView(factory = { adView!! })
                }
            }
        }
    }

    /**
     * One row of the saved list: saved date, title and average mark, with tap and long-press
     * handling and a highlight when selected.
     */
    @Composable
    fun SavedCarRow(name: String, car: CarWithCriteria) {
        val interactionSource = remember { MutableInteractionSource() }
        // Selected rows are tinted with the secondary colour at 40% opacity; the rest keep no
        // background.
        val backgroundColor = if (viewModel.selectedCars.contains(car)) {
            MaterialTheme.colors.secondary.copy(alpha = 0.4f)
        } else {
            Color.Unspecified
        }
        // Modifier order matters: padding before clip leaves a gap between rows, while padding
        // after pointerInput stays inside the clipped, highlighted and touchable area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = pickByScreenWidth(configuration, 8, 4).dp)
                .padding(top = pickByScreenWidth(configuration, 8, 4).dp)
                .clip(MaterialTheme.shapes.medium)
                .background(backgroundColor)
                .indication(interactionSource, LocalIndication.current)
                .pointerInput(Unit) {
                    // detectTapGestures draws no ripple on its own, so onPress emits a press and
                    // then a release into the interaction source feeding the indication above,
                    // whether the gesture ends in a release or a cancel.
                    detectTapGestures(
                        onPress = { offset ->
                            val press = PressInteraction.Press(offset)
                            interactionSource.emit(press)
                            tryAwaitRelease()
                            interactionSource.emit(PressInteraction.Release(press))
                        },
                        onLongPress = { toggleCarSelection(car) },
                        onTap = {
                            if (viewModel.selectedCars.isNotEmpty()) {
                                // In selection mode a tap changes the selection and does not open
                                // the car.
                                toggleCarSelection(car)
                            } else {
                                // Selecting a car id makes Content switch to the details screen.
                                viewModel.selectCar(car.car.id)
                            }
                        }
                    )
                }
                .padding(
                    horizontal = pickByScreenWidth(configuration, 8, 4).dp,
                    vertical = pickByScreenWidth(configuration, 8, 4).dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                val date = car.car.savedDate
                if (date != null) {
                    Text(
                        formatDate(configuration, date),
                        color = if (isSystemInDarkTheme()) Color.LightGray else Color.DarkGray,
                        style = MaterialTheme.typography.caption
                    )
                }
                // Long titles wrap up to four lines and end with an ellipsis.
                Text(
                    name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            // The mark is computed with the activity as context, while the details screen passes
            // the application.
            Text(
                formatGeneralMark(this@V4SavedCarsActivity, computeAverageMark(this@V4SavedCarsActivity, car)),
                modifier = Modifier.padding(start = pickByScreenWidth(configuration, 16, 8).dp),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.h6
            )
        }
    }

    /**
     * Wraps content in a card under a title line in h6 style.
     */
    @Composable
    fun TitledSection(title: String, content: @Composable () -> Unit) {
        Card {
            Column {
                Text(title, style = MaterialTheme.typography.h6)
                content()
            }
        }
    }

    /**
     * One criterion of the selected car, collapsed into a compact row with a progress bar or
     * expanded with a larger bar and an editable comment; a tap on the card or its arrow switches
     * layout.
     */
    @Composable
    fun CriterionCard(item: CriterionWithCriterionRating) {
        var expanded by remember { mutableStateOf(false) }
        val title = resolveStringName(this, item.criterion.name)
        val criterionRating = item.criterionRating
        val ratingText = formatCriterionMark(this, criterionRating.rating, item.criterion.ratingOutOf)
        // Starts empty and is shared by both layouts, so switching between them keeps the bar
        // filled and does not replay the animation.
        val progress = remember { Animatable(0f) }
        // The constant key means the bar animates once each time the card enters composition and
        // does not follow later changes to the rating.
        LaunchedEffect("start") {
            // Float division. For example, rating 3 with ratingOutOf 5 gives 0.6. A ratingOutOf of 0
            // yields infinity or NaN here instead of throwing.
            progress.animateTo((item.criterionRating.rating / item.criterion.ratingOutOf).toFloat())
        }
        if (expanded) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = pickByScreenWidth(configuration, 12, 8).dp)
                    .clip(MaterialTheme.shapes.medium)
                    .border(
                        1.dp,
                        if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray,
                        MaterialTheme.shapes.medium
                    )
                    .clickable { expanded = !expanded }
                    .padding(pickByScreenWidth(configuration, 16, 8).dp)
                    .animateContentSize()
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(title, style = MaterialTheme.typography.subtitle1)
                    IconButton(onClick = { expanded = !expanded }, modifier = Modifier.size(24.dp)) {
                        Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                    }
                }
                Row(
                    Modifier.fillMaxWidth().padding(top = pickByScreenWidth(configuration, 12, 8).dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LinearProgressIndicator(
                        progress.value,
                        Modifier
                            .padding(end = pickByScreenWidth(configuration, 16, 8).dp)
                            .weight(1f)
                            .clip(MaterialTheme.shapes.small)
                    )
                    Text(ratingText, style = MaterialTheme.typography.body1)
                }
                // Uses the editor's own local editing flag, so each criterion is edited on its
                // own; saving goes to updateCriterionComment with this item.
                EditableComment(
                    criterionRating.comment,
                    { viewModel.updateCriterionComment(item, it) },
                    Modifier.padding(top = pickByScreenWidth(configuration, 12, 8).dp)
                )
            }
        } else {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.small)
                    .clickable { expanded = !expanded }
                    .padding(top = pickByScreenWidth(configuration, 8, 4).dp, bottom = pickByScreenWidth(configuration, 12, 8).dp)
                    .padding(horizontal = pickByScreenWidth(configuration, 8, 4).dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.fillMaxWidth().weight(1f)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            title,
                            modifier = Modifier.padding(end = pickByScreenWidth(configuration, 8, 4).dp),
                            style = MaterialTheme.typography.subtitle2
                        )
                        Text(ratingText, style = MaterialTheme.typography.subtitle2)
                    }
                    LinearProgressIndicator(
                        progress.value,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = pickByScreenWidth(configuration, 12, 8).dp)
                            .clip(MaterialTheme.shapes.small)
                    )
                }
                Spacer(Modifier.width(pickByScreenWidth(configuration, 16, 8).dp))
                IconButton(onClick = { expanded = !expanded }, modifier = Modifier.size(36.dp)) {
                    Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                }
            }
        }
    }

    /**
     * Top of the details screen: back, edit, delete and share buttons above the car title.
     */
    @Composable
    fun CarDetailsHeader(car: CarWithCriteria?) {
        val showDeleteDialog = remember { mutableStateOf(false) }
        if (showDeleteDialog.value) {
            confirmDialog(
                R.string.car_details_delete_title,
                R.string.car_details_delete_description,
                R.string.car_details_delete_yes,
                { viewModel.deleteSelectedCar() },
                R.string.cancel,
                dismissRequest = { showDeleteDialog.value = false }
            )
        }
        Column(Modifier.fillMaxWidth().padding(top = pickByScreenWidth(configuration, 12, 8).dp)) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Goes through this activity's onBackPressed, so it returns to the list unless the
                // activity was opened for a specific car.
                IconButton(onClick = { onBackPressed() }, modifier = Modifier.size(24.dp)) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { viewModel.editSelectedCar() }, modifier = Modifier.size(24.dp)) {
                        Icon(Icons.Default.Edit, stringResource(R.string.contentdesc_car_details_edit))
                    }
                    Spacer(Modifier.width(pickByScreenWidth(configuration, 16, 8).dp))
                    IconButton(onClick = { showDeleteDialog.value = true }, modifier = Modifier.size(24.dp)) {
                        Icon(Icons.Default.Delete, stringResource(R.string.contentdesc_car_details_delete))
                    }
                    Spacer(Modifier.width(pickByScreenWidth(configuration, 16, 8).dp))
                    IconButton(onClick = ShareSavedCarAction(this@V4SavedCarsActivity), modifier = Modifier.size(24.dp)) {
                        Icon(Icons.Default.Share, stringResource(R.string.contentdesc_car_details_share))
                    }
                }
            }
            // A missing car gives empty make and model, so the header still lays out while the car
            // loads.
            val brand = car?.car?.make ?: ""
            val model = car?.car?.model ?: ""
            Text(
                formatCarTitle(this@V4SavedCarsActivity, brand, model),
                modifier = Modifier.padding(top = 42.dp),
                maxLines = 2,
                style = MaterialTheme.typography.h4
            )
        }
    }

    /**
     * Clickable chip with optional leading and trailing icons; selected chips are filled,
     * unselected ones transparent with a 2 dp outline in the selected background colour.
     */
    @Composable
    fun SelectableChip(
        text: String,
        selected: Boolean = true,
        unselectedBackgroundColor: Color = Color.Transparent,
        unselectedTextColor: Color = MaterialTheme.colors.onSurface,
        unselectedIconColor: Color = MaterialTheme.colors.onSurface,
        selectedBackgroundColor: Color = MaterialTheme.colors.secondary,
        selectedTextColor: Color = MaterialTheme.colors.onPrimary,
        selectedIconColor: Color = MaterialTheme.colors.onPrimary,
        leadingIcon: Painter? = null,
        trailingIcon: Painter? = null,
        onClick: () -> Unit
    ) {
        // The only caller in this class passes just text and a click handler, so the chip there is
        // always drawn in its selected style.
        Surface(
            modifier = Modifier.clip(MaterialTheme.shapes.small).clickable { onClick() },
            shape = MaterialTheme.shapes.small,
            color = if (selected) selectedBackgroundColor else unselectedBackgroundColor,
            border = if (!selected) BorderStroke(2.dp, selectedBackgroundColor) else null
        ) {
            Row(
                Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (leadingIcon != null) {
                    Icon(
                        leadingIcon,
                        contentDescription = null,
                        tint = if (selected) selectedIconColor else unselectedIconColor
                    )
                }
                Text(text, color = if (selected) selectedTextColor else unselectedTextColor)
                if (trailingIcon != null) {
                    Icon(
                        trailingIcon,
                        contentDescription = null,
                        tint = if (selected) selectedIconColor else unselectedIconColor
                    )
                }
            }
        }
    }

    /**
     * Closes the details screen by clearing the selection only when the list was opened first; for
     * example, details of car 5 reached from the list return to the list, while details opened
     * with item_id 5 end the activity.
     */
    override fun onBackPressed() {
        if (viewModel.selectedCarId.value != -1L && itemId == -1L) {
            viewModel.selectCar(-1L)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContent, because Content reads viewModel on its first composition.
        viewModel = ViewModelProvider(this).get(SavedCarsViewModel::class.java)
        if (isAndroidQ) {
            // From Android Q the window draws behind the system bars; the systemBarsPadding on
            // both scaffolds keeps content clear of them.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        bannerAdRequest = AdRequest.Builder().build()

        setContent {
            Content()
        }

        // Read after setContent; selectCar changes observable view model state, so the first frame
        // can show the list and then switch to the details screen.
        itemId = intent.getLongExtra("item_id", -1L)
        if (itemId != -1L) {
            viewModel.selectCar(itemId)
        }
    }

    override fun onDestroy() {
        // Null when no banner was ever composed, in which case nothing is forwarded.
        adView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        adView?.resume()
        super.onResume()
    }

    /**
     * Comment shown as text with an add or edit button, or as a text field with Cancel and Save;
     * the editing flag may belong to the caller, so edit mode can be shared, or be a local state
     * created by the default argument.
     */
    @Composable
    fun EditableComment(comment: String?, onCommentSaved: (String) -> Unit, modifier: Modifier = Modifier,
                        editing: MutableState<Boolean> = remember { mutableStateOf(false) }) {
        // Captured once from the first comment passed in; later changes to the comment argument do
        // not replace text the user has already seen or typed.
        val text = remember { mutableStateOf(comment ?: "") }
        Column(modifier.fillMaxWidth()) {
            if (!editing.value) {
                // An empty draft shows a placeholder line, and the button below shows an add icon
                // in place of the edit icon.
                if (text.value.isNotEmpty()) {
                    Text(text.value, style = MaterialTheme.typography.body1)
                } else {
                    Text(
                        stringResource(R.string.car_details_comment_empty),
                        color = if (isSystemInDarkTheme()) Color.LightGray else Color.DarkGray,
                        style = MaterialTheme.typography.body2
                    )
                }
                OutlinedButton(
                    onClick = { editing.value = true },
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = pickByScreenWidth(configuration, 12, 8).dp)
                ) {
                    Icon(
                        if (text.value.isEmpty()) Icons.Default.Add else Icons.Default.Edit,
                        stringResource(if (text.value.isEmpty()) R.string.car_details_comment_add else R.string.car_details_comment_edit)
                    )
                }
            } else {
                OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Icon(Icons.Default.Edit, contentDescription = null) }
                )
                // Horizontal scrolling lets the buttons be scrolled into view when they do not fit
                // the width.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(top = pickByScreenWidth(configuration, 12, 8).dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(
                        onClick = {
                            text.value = comment ?: ""
                            editing.value = false
                        },
                        modifier = Modifier.padding(end = 4.dp)
                    ) {
                        Text(stringResource(R.string.cancel))
                    }
                    // Save hands the draft to the callback and leaves edit mode; the text shown
                    // afterwards is the draft itself, not a value read back from storage.
                    Button(onClick = {
                        onCommentSaved(text.value)
                        editing.value = false
                    }) {
                        Icon(Icons.Default.Check, stringResource(R.string.car_details_comment_save))
                    }
                }
            }
        }
    }
}
