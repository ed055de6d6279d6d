/*
 * Recompose lambda that calls the activity's SavedCarsContent again with the stored flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class SavedCarsContentRecomposer(val activity: V4SavedCarsActivity, val flags: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit of flags is set before they are passed on.
        activity.SavedCarsContent(p1, flags or 1)
    }

}
