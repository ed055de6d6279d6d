package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/** Delegates to the activity's back press handling. */
class BackPressAction(val activity: V4SavedCarsActivity) : () -> Unit {
    override fun invoke() {
        // No handling of its own; the activity decides what back does.
        activity.onBackPressed()
    }
}
