/*
 * Shows a car evaluation form in Compose. It has make and model fields with suggestion menus, a
 * general comment, one expandable row per criterion grouped by category, and a banner ad at the
 * end. All input lives in EvaluationViewModel. The check button calls validate, which sets
 * evaluationResult, and Screen reacts with an error dialog for a failure status or a confirmation
 * dialog for PASS, whose save button stores the evaluation, returns RESULT_OK and finishes.
 * Criterion edits set hasChanges, which the back handler reads to choose between leaving at once
 * and asking first, while the activity forwards pause, resume and destroy to the one AdView that
 * BannerAd creates.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.PopupProperties
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.ui.compose.contentWithTheme
import app.ui.compose.textConfirmDialog
import app.car.dao.EvaluatedCriterion
import app.car.dao.EvaluationResult
import app.car.dao.EvaluationViewModel
import theme.AppTheme
import app.ui.formatCarTitle
import app.ui.formatCriterionMark
import app.ui.isAndroidQ
import app.ui.pickByScreenWidth
import app.ui.resolveStringName

/**
 * Hosts the evaluation screen; the composables are member functions so they can reach viewModel,
 * configuration and the activity context directly.
 */
class V4EvaluationActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContent, so every composable below can read it;
     * ViewModelProvider returns the same instance across configuration changes, so typed input is
     * kept on rotation.
     */
    private lateinit var viewModel: EvaluationViewModel
    /**
     * Set by BannerAd while the banner is composed and null before that, so the lifecycle
     * callbacks below do nothing until an ad view exists.
     */
    private var adView: AdView? = null
    /**
     * Reassigned from LocalConfiguration on every composition of Screen. BannerAd and
     * EvaluationContent read its screen width, which works because both are only composed inside
     * Screen, after this assignment.
     */
    private lateinit var configuration: Configuration
    /**
     * Built once and reused by BannerAd for its load request.
     */
    private lateinit var bannerAdRequest: AdRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[EvaluationViewModel::class.java]

        // On Android Q and later the window draws behind the system bars. The list therefore adds
        // the navigation bar inset to its bottom padding, and the scaffold applies imePadding so
        // fields stay above the keyboard.
        if (isAndroidQ)
            WindowCompat.setDecorFitsSystemWindows(window, false)

        bannerAdRequest = AdRequest.Builder().build()

        setContent {
            AppTheme {
                Screen()
            }
        }
    }

    /**
     * Releases the ad before the activity is torn down; the safe call makes this a no-op when no
     * banner was ever composed.
     */
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    /**
     * The ad is paused and resumed together with the activity, so it does not keep running while
     * the screen is hidden.
     */
    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        adView?.resume()
        super.onResume()
    }

    /**
     * Collects the grouped criteria, picks which dialog to show from view-model state, and lays
     * out the car fields, one Title block per category and, while allowed, the banner in one
     * scrolling list.
     */
    @Composable
    private fun Screen() {
        configuration = LocalConfiguration.current
        val listState = rememberLazyListState()
        // The scroll position is wrapped in derived states so the top bar elevation reads state
        // that changes only when those values change; the bar stays flat while the list is at its
        // very top (index 0, offset 0) and lifts once scrolled.
        val firstVisibleItemIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
        val firstVisibleItemScrollOffset = remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
        val showQuitDialog = remember { mutableStateOf(false) }
        // Starts as an empty map, so only the car fields show until the flow emits; keys are
        // category names and values the criteria of that category.
        val criteria = viewModel.groupedCriteriaFlow.collectAsState(emptyMap())
        // Cleared when the ad fails to load, which drops the banner item from the list and so
        // disposes the ad view.
        val bannerVisible = remember { mutableStateOf(true) }

        // Leaves directly only when nothing has been entered yet, otherwise asks for confirmation;
        // registered once, not on every recomposition
        remember {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // hasChanges covers criterion edits only; the make, model and general comment
                    // inputs never set it, so they are checked for blankness here instead.
                    if (viewModel.makeInput.text.isBlank() && viewModel.modelInput.text.isBlank()
                        && viewModel.generalComment.value.isBlank() && !viewModel.hasChanges.value)
                        finish()
                    else
                        showQuitDialog.value = true
                }
            })
        }

        // Every status other than NONE and PASS counts as a validation error. For example, a
        // validate that yields MISSING_NAME shows the error dialog with the missing-name text.
        // Setting the result back to NONE, from either dialog, removes the dialog on the next
        // recomposition.
        if (viewModel.evaluationResult.value != EvaluationResult.NONE
            && viewModel.evaluationResult.value != EvaluationResult.PASS) {
            ShowErrorDialog()
        } else if (viewModel.evaluationResult.value == EvaluationResult.PASS) {
            ConfirmDialog(criteria.value) { viewModel.setEvaluationResult(EvaluationResult.NONE) }
        }

        if (showQuitDialog.value) {
            // Dismissing or cancelling only hides the dialog; leaving is handled inside
            // QuitDialog.
            QuitDialog { showQuitDialog.value = false }
        }

        Scaffold(
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    elevation = if (firstVisibleItemIndex.value <= 0 && firstVisibleItemScrollOffset.value <= 0)
                        0.dp
                    else
                        AppBarDefaults.TopAppBarElevation
                ) {
                    // Goes through the dispatcher, so the top bar arrow follows the same
                    // confirm-before-leaving rule as the system back button.
                    IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                    Spacer(Modifier.weight(1f))
                    // The outcome comes back through evaluationResult rather than a return value,
                    // and the dialog branches above react to it.
                    IconButton(onClick = { viewModel.validate(criteria.value) }) {
                        Icon(Icons.Filled.Check, contentDescription = null)
                    }
                }
            }
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                state = listState,
                contentPadding = PaddingValues(
                    start = pickByScreenWidth(configuration, 24, 16).dp,
                    top = pickByScreenWidth(configuration, 16, 8).dp,
                    end = pickByScreenWidth(configuration, 24, 16).dp,
                    bottom = pickByScreenWidth(configuration, 16, 8).dp
                            + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                ),
                verticalArrangement = Arrangement.spacedBy(pickByScreenWidth(configuration, 16, 8).dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The car details are always the first item, whether or not the criteria have
                // arrived.
                item {
                    CarDetailsFields()
                }

                // One lazy item per category in map iteration order, each holding all of its
                // criteria, so a whole category is composed and scrolled as one block.
                criteria.value.forEach { (category, categoryCriteria) ->
                    item {
                        Title(resolveStringName(this@V4EvaluationActivity, category)) {
                            categoryCriteria.forEach { EvaluationContent(it) }
                        }
                    }
                }

                // The banner item stays in the list until BannerAd reports a failed load.
                if (bannerVisible.value) {
                    item {
                        BannerAd { bannerVisible.value = it }
                    }
                }
            }
        }
    }

    /**
     * Shown on PASS. The text combines the formatted car title and the view model's overall
     * rating. Saving stores the criteria, sets RESULT_OK with CAR_SAVED = 1 for the caller, and
     * finishes. Cancel and outside dismissal both run onCancel, which resets the result to NONE so
     * the dialog closes.
     */
    @Composable
    private fun ConfirmDialog(
        criteria: Map<String, List<EvaluatedCriterion>>,
        onCancel: () -> Unit
    ) {
        textConfirmDialog(
            stringResource(R.string.evaluation_confirm_dlg_title),
            stringResource(
                R.string.evaluation_confirm_dlg_text,
                formatCarTitle(
                    this@V4EvaluationActivity,
                    viewModel.makeInput.text,
                    viewModel.modelInput.text
                ),
                viewModel.rating.value
            ),
            stringResource(R.string.evaluation_confirm_dlg_save),
            {
                // Receives the criteria map from the latest composition of Screen, the same map
                // the dialog was built with.
                viewModel.saveEvaluation(criteria)
                setResult(
                    RESULT_OK,
                    Intent().putExtra("CAR_SAVED", 1))
                finish()
            },
            stringResource(R.string.cancel),
            { onCancel() },
            dismissRequest = onCancel
        )
    }

    /**
     * Asked when leaving with input present. Confirming finishes without saving anything, while
     * cancel and dismiss only hide the dialog and keep all input.
     */
    @Composable
    private fun QuitDialog(
        onDismiss: () -> Unit
    ) {
        textConfirmDialog(
            stringResource(R.string.evaluation_quit_dlg_title),
            stringResource(R.string.evaluation_quit_dlg_text),
            stringResource(R.string.evaluation_quit_dlg_yes),
            { finish() },
            stringResource(R.string.cancel),
            { onDismiss() },
            dismissRequest = onDismiss
        )
    }

    /**
     * Maps the current error status to its message, and any status without a dedicated text falls
     * back to the title string. The single OK button and outside dismissal both reset the result
     * to NONE, which removes the dialog.
     */
    @Composable
    private fun ShowErrorDialog() {
        val title = stringResource(R.string.evaluation_error_dlg_title)
        val text = stringResource(
            // Error statuses of EvaluationResult
            when (viewModel.evaluationResult.value) {
                EvaluationResult.MISSING_NAME -> R.string.evaluation_error_dlg_text_missing_name
                EvaluationResult.NO_REVIEWED_CRITERION -> R.string.evaluation_error_dlg_text_no_reviewed_criterion
                EvaluationResult.ALREADY_REVIEWED -> R.string.evaluation_error_dlg_text_already_reviewed
                else -> R.string.evaluation_error_dlg_title
            }
        )
        val okButton = stringResource(R.string.ok)

        textConfirmDialog(
            title,
            text,
            okButton,
            { viewModel.setEvaluationResult(EvaluationResult.NONE) },
            dismissRequest = { viewModel.setEvaluationResult(EvaluationResult.NONE) }
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun CarDetailsFields() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Attached to the model field, so pressing Next on the make field and choosing a make
        // suggestion both move focus there.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val makeFocused = remember { mutableStateOf(false) }
        val modelFocused = remember { mutableStateOf(false) }
        val makes = viewModel.filteredMakesFlow.collectAsState(emptyList())
        val models = viewModel.filteredModelsFlow.collectAsState(emptyList())
        var showMakeSuggestions by remember { mutableStateOf(false) }
        var showModelSuggestions by remember { mutableStateOf(false) }
        // Recomputed on every recomposition, so the remembered value is always overwritten: a menu
        // is open only while its field has focus and its filtered list is non-empty, and it closes
        // as soon as either stops being true.
        showMakeSuggestions = makes.value.isNotEmpty() && makeFocused.value
        showModelSuggestions = models.value.isNotEmpty() && modelFocused.value

        contentWithTheme {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(stringResource(R.string.evaluation_car_details), style = MaterialTheme.typography.h6)

                Box {
                    // The value is a TextFieldValue held in the view model, so cursor position and
                    // selection are kept along with the text.
                    OutlinedTextField(
                        value = viewModel.makeInput,
                        onValueChange = { viewModel.makeInput = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged { makeFocused.value = it.isFocused },
                        label = { Text(stringResource(R.string.evaluation_car_make_hint)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() })
                    )
                    // The popup does not take focus, so typing continues in the field while
                    // suggestions show. Dismissing only clears the focus flag, which hides the
                    // menu until the field regains focus.
                    DropdownMenu(
                        expanded = showMakeSuggestions,
                        onDismissRequest = { makeFocused.value = false },
                        properties = PopupProperties(focusable = false)
                    ) {
                        // Each entry is destructured and only its first component is shown and
                        // used. Picking one fills the field with the cursor placed after the text,
                        // then jumps to the model field.
                        makes.value.forEach { (make) ->
                            DropdownMenuItem(onClick = {
                                viewModel.makeInput = TextFieldValue(make, TextRange(make.length))
                                focusRequester.requestFocus()
                            }) {
                                Text(make)
                            }
                        }
                    }
                }

                Box {
                    OutlinedTextField(
                        value = viewModel.modelInput,
                        onValueChange = { viewModel.modelInput = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { modelFocused.value = it.isFocused },
                        label = { Text(stringResource(R.string.evaluation_car_model_hint)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        })
                    )
                    DropdownMenu(
                        expanded = showModelSuggestions,
                        onDismissRequest = { modelFocused.value = false },
                        properties = PopupProperties(focusable = false)
                    ) {
                        // Picking a model fills the field with the cursor at the end, then hides
                        // the keyboard and clears focus. Losing focus sets modelFocused to false,
                        // which closes this menu.
                        models.value.forEach { model ->
                            DropdownMenuItem(onClick = {
                                viewModel.modelInput = TextFieldValue(model, TextRange(model.length))
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }) {
                                Text(model)
                            }
                        }
                    }
                }

                // Unlike criterion edits, typing here does not set hasChanges; the back handler
                // checks this value directly.
                OutlinedTextField(
                    value = viewModel.generalComment.value,
                    onValueChange = { viewModel.generalComment.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.evaluation_general_comment_hint)) }
                )
            }
        }
    }

    /**
     * Creates one AdView, configures and loads it, and draws it only after it has loaded. The load
     * result is reported to Screen through onAdLoaded, and a failure makes Screen remove the whole
     * item.
     */
    @Composable
    private fun BannerAd(onAdLoaded: (Boolean) -> Unit) {
        val isAdLoaded = remember { mutableStateOf(false) }
        // Picks the ad format by width. For example, 360dp gets BANNER, while 361dp and wider get
        // LARGE_BANNER.
        val adSize = if (configuration.screenWidthDp <= 360)
            AdSize.BANNER
        else
            AdSize.LARGE_BANNER
        val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        // One view for as long as the banner is shown: set up and loaded once, destroyed when it
        // leaves.
        val view = remember { AdView(this) }
        // Stored in the activity field so onPause, onResume and onDestroy reach it; remember keeps
        // the same instance across recompositions.
        adView = view
        // Keyed on the view, so setup and load run once per AdView rather than on every
        // recomposition. Leaving composition, for example when bannerVisible turns false, destroys
        // it.
        DisposableEffect(view) {
            view.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                setAdSize(adSize)
                setAdUnitId(adUnitId)

                loadAd(bannerAdRequest)
                adListener = object : AdListener() {
                    // A successful load reveals the view below and tells Screen to keep the banner
                    // item.
                    override fun onAdLoaded() {
                        isAdLoaded.value = true
                        onAdLoaded.invoke(true)
                    }

                    // A failed load keeps the view hidden and tells Screen to drop the item, which
                    // disposes this effect.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        isAdLoaded.value = false
                        onAdLoaded.invoke(false)
                    }
                }
            }
            onDispose { view.destroy() }
        }

        // Nothing is drawn until an ad has loaded, so an empty banner slot never takes space in
        // the list.
        if (isAdLoaded.value) {
            // Uses a different width threshold from the size choice. For example, 370dp gets a
            // LARGE_BANNER in a plain centred Row, while 381dp gets it inside an elevated Card.
            if (configuration.screenWidthDp <= 380)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The factory returns the same AdView that the effect configured, which was
                    // assigned to adView earlier in this composition.
                    AndroidView(factory = { adView!! })
                }
            else
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    elevation = 4.dp
                ) {
                    AndroidView(factory = { adView!! })
                }
        }
    }

    /**
     * Puts a category heading above its criteria in a full-width column, wrapped by
     * contentWithTheme like the car details.
     */
    @Composable
    private fun Title(text: String, content: @Composable ColumnScope.() -> Unit) {
        contentWithTheme {
            Column(Modifier.fillMaxWidth()) {
                Text(text, style = MaterialTheme.typography.h6)
                content()
            }
        }
    }

    /**
     * Draws one criterion in one of three states. When not evaluated it shows a checkbox and a
     * not-reviewed caption. When evaluated and collapsed it adds a compact slider with the mark.
     * When expanded it shows a border, the mark in the header, half-step buttons, a wider slider
     * and a comment field.
     */
    @Composable
    private fun EvaluationContent(criterion: EvaluatedCriterion) {
        // rememberSaveable keeps each row's expanded state across configuration changes.
        var expanded by rememberSaveable { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .then(
                    if (criterion.isEvaluated.value)
                        Modifier.clickable { expanded = !expanded }
                    else
                        Modifier
                )
                .then(
                    if (expanded)
                        Modifier
                            .border(
                                1.dp,
                                if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray,
                                MaterialTheme.shapes.medium
                            )
                            .padding(top = 8.dp, bottom = 16.dp)
                            .padding(horizontal = pickByScreenWidth(configuration, 8, 0).dp)
                    else
                        Modifier.padding(top = 8.dp)
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unchecking also collapses the row, so a row is never expanded while not
                // evaluated; every toggle marks the evaluation as changed.
                Checkbox(
                    checked = criterion.isEvaluated.value,
                    onCheckedChange = { checked ->
                        criterion.isEvaluated.value = checked
                        if (!checked)
                            expanded = false
                        viewModel.hasChanges.value = true
                    }
                )

                // The end padding applies only when collapsed; the expanded layout pads its arrow
                // icon instead.
                Column(if (expanded) Modifier else Modifier.padding(end = 16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            resolveStringName(this@V4EvaluationActivity, criterion.name),
                            Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            style = if (expanded)
                                MaterialTheme.typography.subtitle1
                            else
                                MaterialTheme.typography.subtitle2
                        )

                        // In the expanded state the mark moves up into the header, because the
                        // collapsed slider row below is not shown.
                        if (expanded) {
                            Text(
                                formatCriterionMark(this@V4EvaluationActivity, criterion.rating.value, criterion.maxRating),
                                Modifier
                                    .weight(1f)
                                    .padding(end = pickByScreenWidth(configuration, 8, 0).dp),
                                textAlign = TextAlign.End,
                                maxLines = 1
                            )
                        }

                        // The arrow appears only for evaluated rows, matching the rule that only
                        // those rows are clickable.
                        if (criterion.isEvaluated.value) {
                            Icon(
                                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                                stringResource(
                                    if (expanded)
                                        R.string.contentdesc_evaluation_hide
                                    else
                                        R.string.contentdesc_evaluation_expand
                                ),
                                if (expanded) Modifier.padding(end = 16.dp) else Modifier
                            )
                        }
                    }

                    if (!criterion.isEvaluated.value) {
                        Text(
                            stringResource(R.string.evaluation_not_reviewed),
                            style = MaterialTheme.typography.caption
                        )
                    } else if (!expanded) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // steps is maxRating * 2 - 1, so the slider snaps to half points. For
                            // example, maxRating 5 gives 9 inner steps and 11 positions: 0, 0.5
                            // and so on up to 5. Transparent tick colours hide those step marks.
                            // The rating updates while dragging, but hasChanges is set only when
                            // the gesture ends.
                            Slider(
                                value = criterion.rating.value.toFloat(),
                                onValueChange = { criterion.rating.value = it.toDouble() },
                                modifier = Modifier.weight(0.7f),
                                valueRange = 0f..criterion.maxRating.toFloat(),
                                steps = criterion.maxRating * 2 - 1,
                                onValueChangeFinished = { viewModel.hasChanges.value = true },
                                colors = SliderDefaults.colors(
                                    activeTickColor = Color.Transparent,
                                    inactiveTickColor = Color.Transparent
                                )
                            )
                            Text(
                                formatCriterionMark(this@V4EvaluationActivity, criterion.rating.value, criterion.maxRating),
                                Modifier.weight(0.3f),
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }

            if (expanded) {
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Lowers the rating by half a point and marks a change at once. It is disabled
                    // at 0, so values reached through the slider's half points never go below
                    // zero; for example, 0.5 becomes 0.0 and the button then disables.
                    IconButton(
                        onClick = {
                            criterion.rating.value = criterion.rating.value - 0.5
                            viewModel.hasChanges.value = true
                        },
                        enabled = criterion.rating.value > 0.0
                    ) {
                        Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                    }

                    // Same half-point range and step count as the collapsed slider, but given most
                    // of the row between the two buttons.
                    Slider(
                        value = criterion.rating.value.toFloat(),
                        onValueChange = { criterion.rating.value = it.toDouble() },
                        modifier = Modifier.weight(0.8f),
                        valueRange = 0f..criterion.maxRating.toFloat(),
                        steps = criterion.maxRating * 2 - 1,
                        onValueChangeFinished = { viewModel.hasChanges.value = true },
                        colors = SliderDefaults.colors(
                            activeTickColor = Color.Transparent,
                            inactiveTickColor = Color.Transparent
                        )
                    )

                    // Raises the rating by half a point and is disabled once the rating reaches
                    // maxRating, so 4.5 out of 5 becomes 5.0 and then stops.
                    IconButton(
                        onClick = {
                            criterion.rating.value = criterion.rating.value + 0.5
                            viewModel.hasChanges.value = true
                        },
                        enabled = criterion.rating.value < criterion.maxRating
                    ) {
                        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                    }
                }

                // Each keystroke in the criterion comment marks a change at once, unlike the
                // slider, which waits for the drag to finish.
                OutlinedTextField(
                    value = criterion.comment.value,
                    onValueChange = {
                        criterion.comment.value = it
                        viewModel.hasChanges.value = true
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    label = { Text(stringResource(R.string.general_comment_hint)) }
                )
            }
        }
    }
}
