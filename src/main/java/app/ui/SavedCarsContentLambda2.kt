/*
 * Composable lambda object that draws the saved cars screen content for the captured activity each
 * time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

private class SavedCarsContentLambda2(
    private val activity: V4SavedCarsActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        V4SavedCarsActivity.SavedCarsContent(activity)
    }
}
