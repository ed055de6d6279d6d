/*
 * Lays out the main screen's scrolling body from top to bottom: the top bar, the inline evaluation
 * button for some modes, the latest cars, and the banner. Then it adds either the criterion search
 * and comparison or an empty-state card. The car and criteria states come from Screen's flow
 * collection, and every section is drawn by a composable of V4MainActivity. Bottom padding and the
 * inline button both depend on the same display mode as MainScaffoldContent.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.car.dao.CarWithCriteria
import app.car.dao.Criterion
import app.ui.pickByScreenWidth

/**
 * Recomposes whenever carsState or evaluatedCriteriaState changes, so the sections swap as cars
 * are saved or deleted.
 */
@Composable
fun MainScreenContent(
    innerPadding: PaddingValues,
    carsState: State<List<CarWithCriteria?>?>,
    evaluatedCriteriaState: State<List<Criterion?>?>,
    showSnackbarState: MutableState<Boolean>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    activity: V4MainActivity
) {
    // verticalScroll comes first, so both paddings sit inside the scrolled area and move with the
    // content. The outer padding is pickByScreenWidth given 32 and 20, and mainScrollState is the
    // same state MainScaffoldContent compares with fabScrollThreshold.
    Column(
        modifier = Modifier
            .verticalScroll(activity.mainScrollState)
            .fillMaxSize()
            .padding(innerPadding)
            .padding(pickByScreenWidth(activity.configuration, 32, 20).dp)
            // Add bottom padding to prevent overlapping with the floating buttons
            .then(
                when (activity.viewModel.mainEvaluationButtonDisplayMode) {
                    // In modes 1 and 2 a floating button sits over the content, so 56dp keeps the
                    // last items reachable.
                    1, 2 -> Modifier.padding(bottom = 56.dp)
                    else -> Modifier
                }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children appear in call order, so the top bar stays first and the inline button sits
        // just under it.
        activity.TopBarSection()
        when (activity.viewModel.mainEvaluationButtonDisplayMode) {
            // The new evaluation button shows only in modes 0 and 2. Mode 1 and other values get none.
            0, 2 -> activity.NewEvaluationButton(launcher)
        }
        // Gets the raw list, nulls included; showLatestCars drops them itself.
        activity.showLatestCars(carsState.value)
        // Adds nothing until the ad has been marked as shown.
        activity.showBannerAd()
        // Comparison needs at least two cars and at least one evaluated criterion. A null car list
        // counts as zero cars.
        val displayComparison =
            (carsState.value?.size ?: 0) >= 2 && !evaluatedCriteriaState.value.isNullOrEmpty()
        // With three cars and an empty criteria list, displayComparison is false and the else
        // branch below is false too, so neither the comparison nor the empty-state card appears.
        if (displayComparison) {
            // displayComparison already ruled out null for both values.
            activity.showCriteriaSearch(evaluatedCriteriaState.value!!)
            // Gets the list with nulls; showComparison drops them before taking indices 0 and 1 as
            // the default picks.
            activity.showComparison(carsState.value!!)
        } else if ((carsState.value?.size ?: 0) < 2) {
            // The quantity is the number of cars still missing. With 0 cars it is 2, and with 1
            // car it is 1.
            activity.showEmptyState(
                title = stringResource(R.string.main_not_enough_cars_title),
                desc = activity.resources.getQuantityString(
                    R.plurals.main_not_enough_cars_desc,
                    2 - (carsState.value?.size ?: 0),
                    2 - (carsState.value?.size ?: 0)
                )
            )
        }
    }

    // Called on every composition of this screen so a pending saved flag always triggers the
    // snackbar.
    ShowSavedSnackbarEffect(activity, showSnackbarState)
}
