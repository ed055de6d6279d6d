package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/**
 * [Function0] instance to set the loading state of the saved cars view model.
 */
class ShowLoadingAction(val activity: V4SavedCarsActivity) : Function0<Unit> { override fun invoke() { activity.viewModel.isLoading.value = true } }
