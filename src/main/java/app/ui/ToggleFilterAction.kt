/*
 * Sets filterEnabled to the opposite of isFilterEnabled(), then calls refresh; an enabled filter
 * becomes disabled before refresh runs.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class ToggleFilterAction(val activity: V4SavedCarsActivity) : (() -> Unit) {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.filterEnabled.value = !viewModel.isFilterEnabled()
        val viewModel2 = activity.viewModel
        viewModel2.refresh()
    }
}
