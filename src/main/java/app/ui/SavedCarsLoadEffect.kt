/*
 * Calls listState.b() only while the view model reports the search bar shown; otherwise it returns
 * at once.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

suspend fun savedCarsLoadEffect(
    activity: V4SavedCarsActivity, listState: z0.w_2
) {
    if (activity.viewModel.isSearchBarShown()) {
        listState.b()
    }
}
