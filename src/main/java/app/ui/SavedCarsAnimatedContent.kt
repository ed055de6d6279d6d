/*
 * Content lambda for an animated visibility block on the saved-cars screen. It draws a CarRow for
 * the selected car's general comment, with a SavedCarsQueryHandler bound to the activity.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class SavedCarsAnimatedContent(private val activity: V4SavedCarsActivity) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        with (activity) {
            // If there is no selected car or no car in it, a null comment is passed to CarRow. The
            // given Composer is forwarded as well.
            CarRow(viewModel.selectedCar?.car?.generalComment, SavedCarsQueryHandler(this), composerProvider = p2)
        }
    }

}
