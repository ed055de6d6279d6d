package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.fragment.app.o0_2
import app.ui.pickByScreenWidth
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import insets.screenInsetsPadding
import theme.dialogElevation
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

@Composable
fun contentWithTheme(content: @Composable () -> Unit) {
    // Read in composition, so a configuration change recomposes with new padding.
    val configuration = LocalConfiguration.current
    Surface(
        modifier = Modifier.fillMaxSize(),
        elevation = screenElevation,
    ) {
        // Spacing depends on the current screen configuration
        val horizontalPadding = configuration.pickByScreenWidth(16, 12)
        Box(
            modifier = o0_2.z(Modifier.fillMaxSize(), horizontalPadding)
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
    onNegativeButtonClick: () -> Unit = { dismissRequest() },
    dismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = dismissRequest) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            elevation = dialogElevation,
        ) {
            ResIdItemRow(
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
    Dialog(onDismissRequest = dismissRequest) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            elevation = dialogElevation,
        ) {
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
 * Resolves the optional title resource, then delegates; by default no option is highlighted.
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
    isOptionHighlighted: (Any) -> Boolean = RejectAllPredicate.instance,
) {
    // A null id yields a null title without any resource lookup.
    val titleName = titleRes?.let { stringResource(it) }
    singleChoiceDialogContent(
        title = titleName,
        message = message,
        options = options,
        formatRowText = formatRowText,
        onOptionSelected = onOptionSelected,
        shouldSelectRadio = shouldSelectRadio,
        dismissRequest = dismissRequest,
        isOptionHighlighted = isOptionHighlighted,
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
    isOptionHighlighted: (Any) -> Boolean = RejectAllFilter.instance,
) {
    // Remembered outside the Dialog, so scroll position lives in this composable's state.
    val listState = rememberLazyListState()
    Dialog(onDismissRequest = { dismissRequest() }) {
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
                isOptionHighlighted = isOptionHighlighted,
                formatRowText = formatRowText,
                onSelect = onOptionSelected,
                isItemSelected = shouldSelectRadio,
                dismissRequest = dismissRequest,
            )
        }
    }
}
