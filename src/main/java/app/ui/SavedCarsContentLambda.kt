/*
 * Adapts a two-argument composable call to TitledSection, passing the stored activity, title and
 * content; changed is ignored, and bit 1 is set on the stored flags.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/** Composable lambda — delegates to [V4SavedCarsActivity.TitledSection]. */
class SavedCarsContentLambda(
    val changedFlags: Int,
    val activity: V4SavedCarsActivity,
    val title: String,
    val content: (k0.h_2, Int) -> Unit
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        V4SavedCarsActivity.TitledSection(activity, title, content, composer, changedFlags or 1)
    }
}
