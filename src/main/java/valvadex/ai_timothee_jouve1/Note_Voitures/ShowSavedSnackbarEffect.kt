/*
 * Shows a short "car saved" snackbar on the main scaffold each time the flag turns true, then
 * clears the flag.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

@Composable
fun ShowSavedSnackbarEffect(activity: V4MainActivity, showSnackbarState: MutableState<Boolean>) {
    // Launch effect again when the flag changes
    LaunchedEffect(showSnackbarState.value) {
        // Show the snackbar once, then reset the flag
        if (showSnackbarState.value) {
            // Clearing the flag restarts the effect with false, so the snackbar is requested once
            // per true value. It runs in activity.composableScope, not the effect's own coroutine,
            // so that restart does not cancel the snackbar while it is showing.
            showSnackbarState.value = false
            activity.composableScope.launch {
                activity.mainScaffoldState.snackbarHostState
                    .showSnackbar(
                        message = activity.getString(R.string.main_car_saved_snackbar),
                        duration = SnackbarDuration.Short
                    )
            }
        }
    }
}
