/*
 * Shows a long snackbar asking the user to restart to apply settings changes, with the app name
 * filled into the message. It restarts the app only if the user taps the action.
 */
package app.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

/**
 * This suspends until the snackbar is dismissed or its action is tapped, so it must be called from
 * a coroutine.
 */
suspend fun RestartSnackbarAction(scaffoldState: ScaffoldState, activity: V4SettingsActivity) {

    val snackbarResult = scaffoldState.snackbarHostState.showSnackbar(
        message = activity.getString(R.string.settings_restart_apply_changes_message, activity.getString(R.string.app_name)),
        actionLabel = activity.getString(R.string.settings_restart_apply_changes_action),
        duration = SnackbarDuration.Long
    )
    // Dismissal does nothing, and only ActionPerformed leads to restartApp.
    when (snackbarResult) {
        SnackbarResult.Dismissed -> Unit
        SnackbarResult.ActionPerformed -> restartApp(activity)
    }

}
