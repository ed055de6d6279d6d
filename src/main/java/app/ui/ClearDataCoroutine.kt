/*
 * Launches a coroutine on the given scope that shows a short snackbar reporting whether clearing
 * data succeeded. The call returns at once, and the message appears only once the coroutine runs.
 */
package app.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import app.car.dao.OperationState
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ClearDataCoroutine(
    coroutineScope: CoroutineScope, scaffoldState: ScaffoldState, context: V4SettingsActivity,
    operationState: OperationState
) {
    coroutineScope.launch {

        // Only SUCCESS picks the success text. Every other state falls to the failure text.
        val messageId = when (operationState) {
            OperationState.SUCCESS -> R.string.settings_clear_data_success
            else -> R.string.settings_clear_data_failed
        }

        scaffoldState.snackbarHostState.showSnackbar(
            message = context.getString(messageId),
            duration = SnackbarDuration.Short
        )
    }
}
