/*
 * Supplies a comment toggle's content as a two-argument function that holds an activity and a
 * Boolean holder. The icon and its description both switch on
 * V4SavedCarsActivity.isCommentVisible(flag). The fourth argument depends on whether the selected
 * car has a general comment.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class CommentToggleButtonLambda(
    private val activity: V4SavedCarsActivity, private val flag: k0.j1_2<Boolean>
) : Function2<k0.h_2, Int, Unit> {
    override fun invoke(composer: k0.h_2, changed: Int) {
        if ((changed and 0x0000000B) != 0x00000002 || !composer.r()) {
            // isCommentVisible is evaluated twice here, once to pick the icon and once to pick the
            // description resource.
            g0.h2_2.b(
                if (V4SavedCarsActivity.isCommentVisible(flag)) {
                    androidx.fragment.app.o0_2.q()
                } else {
                    androidx.compose.ui.platform.h1_2.l()
                },
                gd.b_2.Q(
                    if (V4SavedCarsActivity.isCommentVisible(flag)) {
                        R.string.contentdesc_car_details_hide_comment
                    } else {
                        R.string.contentdesc_car_details_show_comment
                    }, composer
                ),
                null,
                (if (activity.viewModel.getSelectedCar()?.car?.generalComment.isNullOrEmpty()) {
                    composer.e(-1256131847)
                    (composer.H(g0.q.a_5) as g0.p_2).f()
                } else {
                    composer.e(-1256131811)
                    (composer.H(g0.q.a_5) as g0.p_2).g()
                }).also { composer.C() },
                composer,
                0,
                4
            )
        } else {
            composer.v()
        }
    }
}
