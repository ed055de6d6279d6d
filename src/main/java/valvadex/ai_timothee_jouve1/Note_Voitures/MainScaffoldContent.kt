/*
 * Chooses the main screen's floating button from the view model's display mode. In mode 2 the
 * small button is tied to scrolling: it appears once mainScrollState reaches fabScrollThreshold,
 * which NewEvaluationButton sets to the bottom of the inline button. Before that button has been
 * positioned, the threshold is still Int.MAX_VALUE, which no scroll offset reaches.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Floating button shown according to the view model's display mode
@Composable
fun MainScaffoldContent(
    activity: V4MainActivity,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Mode 2 shows a small button once the page is scrolled, mode 1 always shows the extended
    // button, and any other value shows nothing.
    when (activity.viewModel.mainEvaluationButtonDisplayMode) {
        // An offset of the button's own height makes it slide in from, and out to, just below its
        // resting place.
        2 ->
            // Only visible once the page has been scrolled far enough
            AnimatedVisibility(
                visible = activity.mainScrollState.value >= activity.fabScrollThreshold.value,
                enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
            ) {
                // Both buttons start the evaluation through the launcher, so its result comes back
                // to the main screen's callback.
                FloatingActionButton(
                    onClick = EvaluationFabClickAction(activity, launcher)
                ) {
                    // Icons.Default is the same set as Icons.Filled, so this is the same plus icon
                    // as the inline button's.
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }

        // Mode 1 ignores scrolling and the threshold; the extended button stays in place with its
        // label from btn_main_new_evaluation.
        1 ->
            ExtendedFloatingActionButton(
                text = { Text(stringResource(R.string.btn_main_new_evaluation)) },
                onClick = EvaluationFabClickAction(activity, launcher),
                icon = { Icon(Icons.Default.Add, contentDescription = null) }
            )

        else -> {
            // Display nothing
        }
    }
}
