package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/**
 * [Function0] instance that shows the search bar of the saved cars screen.
 */
class ShowSearchBarAction(val activity: V4SavedCarsActivity) : Function0<Unit> { override fun invoke() { activity.viewModel.isSearchBarShown.value = true } }
