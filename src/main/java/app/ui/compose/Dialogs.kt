/*
 * Shared Compose building blocks for screens and dialogs. Screens wrap their content in
 * contentWithTheme and use topAppBar for the header. Confirmation dialogs come in two forms. The
 * resource-id form resolves its ids and then renders the same StringItemRow as the string form.
 * Single-choice dialogs run from singleChoiceDialog through singleChoiceDialogContent to
 * TitledItemContent, which draws one radio row per visible option. In every dialog, dismissRequest
 * is what closes it; it runs on back presses and outside taps, and the built-in actions that close
 * a dialog also call it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.RadioButton
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Dialog
import app.ui.pickByScreenWidth
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import theme.dialogElevation
import theme.screenInsetsPadding
import theme.screenElevation

/**
 * Title is kept to one ellipsized line so long titles never wrap into the actions.
 */
@Composable
fun topAppBar(
    title: String,
    navigationIcon: Painter,
    onNavigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // actions defaults to an empty lambda, so the end of the bar stays blank unless the caller
    // supplies buttons.
    TopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigationClick
            ) {
                // The description always announces back navigation, whatever painter is passed.
                Icon(
                    painter = navigationIcon,
                    contentDescription = stringResource(R.string.contentdesc_navigation_back),
                    tint = MaterialTheme.colors.primary
                )
            }
        },
        actions = actions,
    )
}

/**
 * Fills the screen with a Surface at screenElevation and pads the content by a width-dependent
 * amount plus the screen insets.
 */
@Composable
fun contentWithTheme(content: @Composable () -> Unit) {
    // Read in composition, so a configuration change recomposes with new padding.
    val configuration = LocalConfiguration.current
    Surface(
        modifier = Modifier.fillMaxSize(),
        elevation = screenElevation,
    ) {
        // Spacing depends on the current screen configuration
        val horizontalPadding = pickByScreenWidth(configuration, 16, 12)
        // padding with a single value pads all four sides. It is applied outside
        // screenInsetsPadding, so the inset padding is added inside it.
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontalPadding.dp)
                .screenInsetsPadding()
        ) {
            content()
        }
    }
}

/**
 * Resource-id variant; title and button texts are passed on as ids to ResIdItemRow.
 */
@Composable
fun confirmDialog(
    title: Int,
    message: Int? = null,
    positiveButtonText: Int,
    onPositiveButtonClick: () -> Unit,
    negativeButtonText: Int? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    dismissRequest: () -> Unit
) {
    // Compose calls dismissRequest on a back press or a tap outside the dialog.
    Dialog(onDismissRequest = dismissRequest) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            elevation = dialogElevation,
        ) {
            // A null onNegativeButtonClick falls back to dismissRequest, so the negative button
            // closes the dialog by default. The button appears only when negativeButtonText is
            // set.
            ResIdItemRow(
                title = title,
                message = message,
                positiveButtonText = positiveButtonText,
                onPositiveButtonClick = onPositiveButtonClick,
                negativeButtonText = negativeButtonText,
                onNegativeButtonClick = onNegativeButtonClick ?: dismissRequest,
            )
        }
    }
}

/**
 * String variant. The default negative action does nothing, so closing the dialog is left to
 * dismissRequest or the caller's handler.
 */
@Composable
fun textConfirmDialog(
    title: String,
    message: String? = null,
    positiveButtonText: String,
    onPositiveButtonClick: () -> Unit,
    negativeButtonText: String? = null,
    onNegativeButtonClick: () -> Unit = EmptyAction.instance,
    dismissRequest: () -> Unit
) {
    // Back presses and outside taps go to dismissRequest, as in confirmDialog.
    Dialog(onDismissRequest = dismissRequest) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            elevation = dialogElevation,
        ) {
            // No null fallback is needed here, because the negative action parameter is non-null.
            StringItemRow(
                title = title,
                message = message,
                positiveButtonText = positiveButtonText,
                onPositiveButtonClick = onPositiveButtonClick,
                negativeButtonText = negativeButtonText,
                onNegativeButtonClick = onNegativeButtonClick,
            )
        }
    }
}

/**
 * Resolves the optional title resource, then delegates; by default no option is hidden.
 */
@Composable
fun singleChoiceDialog(
    titleRes: Int? = null,
    message: String? = null,
    options: List<Any>,
    formatRowText: (Any) -> String,
    onOptionSelected: (Any) -> Unit,
    shouldSelectRadio: (Any) -> Boolean,
    dismissRequest: () -> Unit,
    isOptionHidden: (Any) -> Boolean = RejectAllPredicate.instance,
) {
    // A null id yields a null title without any resource lookup.
    val titleName = titleRes?.let { stringResource(it) }
    // isOptionHidden is always passed on, so singleChoiceDialogContent's own default applies only
    // when it is called directly.
    singleChoiceDialogContent(
        title = titleName,
        message = message,
        options = options,
        formatRowText = formatRowText,
        onOptionSelected = onOptionSelected,
        shouldSelectRadio = shouldSelectRadio,
        dismissRequest = dismissRequest,
        isOptionHidden = isOptionHidden,
    )
}

/**
 * Takes an already-resolved title; a null title or message is passed through unchanged.
 */
@Composable
fun singleChoiceDialogContent(
    title: String? = null,
    message: String? = null,
    options: List<Any>,
    formatRowText: (Any) -> String,
    onOptionSelected: (Any) -> Unit,
    shouldSelectRadio: (Any) -> Boolean,
    dismissRequest: () -> Unit,
    isOptionHidden: (Any) -> Boolean = RejectAllFilter.instance,
) {
    // Remembered outside the Dialog, so scroll position lives in this composable's state.
    val listState = rememberLazyListState()
    // The wrapping lambda only calls dismissRequest, so it behaves the same as passing it
    // directly.
    Dialog(onDismissRequest = { dismissRequest() }) {
        // The medium shape and dialogElevation match the confirmation dialogs, so all dialogs here
        // share one frame.
        Surface(
            shape = MaterialTheme.shapes.medium,
            elevation = dialogElevation,
        ) {
            // The selection callback and radio predicate are passed under the names onSelect and
            // isItemSelected.
            TitledItemContent(
                title = title,
                message = message,
                listState = listState,
                options = options,
                isOptionHidden = isOptionHidden,
                formatRowText = formatRowText,
                onSelect = onOptionSelected,
                isItemSelected = shouldSelectRadio,
                dismissRequest = dismissRequest,
            )
        }
    }
}

/** Body of [confirmDialog]: title, optional message, then the negative and positive buttons. */
@Composable
fun ResIdItemRow(
    title: Int,
    message: Int?,
    positiveButtonText: Int,
    onPositiveButtonClick: () -> Unit,
    negativeButtonText: Int?,
    onNegativeButtonClick: () -> Unit,
) = StringItemRow(
    title = stringResource(title),
    message = message?.let { stringResource(it) },
    positiveButtonText = stringResource(positiveButtonText),
    onPositiveButtonClick = onPositiveButtonClick,
    negativeButtonText = negativeButtonText?.let { stringResource(it) },
    onNegativeButtonClick = onNegativeButtonClick,
)

/** Body of [textConfirmDialog]. */
@Composable
fun StringItemRow(
    title: String,
    message: String?,
    positiveButtonText: String,
    onPositiveButtonClick: () -> Unit,
    negativeButtonText: String?,
    onNegativeButtonClick: () -> Unit,
) {
    // 24 dp at the sides and 20 dp at top and bottom, the same frame as TitledItemContent.
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp)) {
        // The title is always shown; ResIdItemRow resolves it from its id first.
        Text(title, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.h6)
        // Without a message, only the title's bottom padding separates it from the buttons.
        if (message != null) {
            Text(message, Modifier.padding(top = 8.dp, bottom = 16.dp))
        }
        // Arrangement.End pushes the buttons to the end edge, with the negative one placed before
        // the positive one.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // The negative button is drawn only when it has text; otherwise its click handler is
            // never used.
            if (negativeButtonText != null) {
                TextButton(onNegativeButtonClick, Modifier.padding(end = 4.dp)) { Text(negativeButtonText) }
            }
            // The positive button is always drawn and its handler is called as given, so closing
            // the dialog after it is up to the caller.
            TextButton(onPositiveButtonClick, Modifier.padding(start = 4.dp)) { Text(positiveButtonText) }
        }
    }
}

/**
 * Body of [singleChoiceDialogContent]: one radio row per option; picking one selects it, then
 * dismisses. Options for which [isOptionHidden] holds get no row.
 */
@Composable
fun TitledItemContent(
    title: String?,
    message: String?,
    listState: LazyListState,
    options: List<Any>,
    isOptionHidden: (Any) -> Boolean,
    formatRowText: (Any) -> String,
    onSelect: (Any) -> Unit,
    isItemSelected: (Any) -> Boolean,
    dismissRequest: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp)) {
        // Title and message are each optional; with both null, the list starts right at the top
        // padding.
        if (title != null) {
            Text(title, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.h6)
        }
        if (message != null) {
            Text(message, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.body2)
        }
        // weight(1f, fill = false) lets the list take at most the height left under the title and
        // message, so a long option list scrolls inside the dialog.
        LazyColumn(Modifier.weight(1f, fill = false), listState) {
            // Items are counted over all options, hidden ones included. A hidden option still has
            // an index but emits no row, so options[index] always matches the list order.
            items(options.size) { index ->
                val option = options[index]
                // For example, with options 5, 10 and 20 and a predicate that is true for 10, only
                // the rows for 5 and 20 are drawn.
                if (!isOptionHidden(option)) {
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(MaterialTheme.shapes.small)
                            .selectable(isItemSelected(option), role = Role.RadioButton) { onSelect(option); dismissRequest() },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null, so the radio button takes no clicks itself, and the
                        // whole row handles them through selectable.
                        RadioButton(isItemSelected(option), null, Modifier.padding(start = 4.dp, end = 8.dp))
                        // Options are shown only through formatRowText, so they may be of any
                        // type.
                        Text(formatRowText(option), Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp),
                            style = MaterialTheme.typography.body1)
                    }
                }
            }
        }
    }
}
