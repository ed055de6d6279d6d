/*
 * On invoke, sets the view model's deleteState to DELETING first, then hands a new
 * DeleteDataCoroutine built from that view model to ga.u0_2.n.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity
import app.car.dao.OperationState
import app.car.dao.DeleteDataCoroutine

internal class SettingsDeleteAction(
    private val activity: V4SettingsActivity
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.deleteState.value = OperationState.DELETING
        ga.u0_2.n(androidx.compose.ui.platform.l0_2.m(viewModel), null, 0, DeleteDataCoroutine(viewModel, null), 3)
    }
}
