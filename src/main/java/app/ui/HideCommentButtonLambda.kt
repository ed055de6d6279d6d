/*
 * Supplies a fixed hide-comment icon and description; its fourth argument depends only on whether
 * the criterion rating's comment is empty.
 */
package app.ui

import app.car.dao.CriterionWithCriterionRating
import valvadex.ai_timothee_jouve1.Note_Voitures.R

class HideCommentButtonLambda(
    private val car: CriterionWithCriterionRating
) : Function2<k0.h_2, Int, Unit> {
    override fun invoke(composer: k0.h_2, changed: Int) {
        if ((changed and 0x0000000B) != 0x00000002 || !composer.r()) {
            // The comment is read with isEmpty() and no null handling. An empty string takes the
            // f() branch and any other text takes g(), with composer.C called after both.
            g0.h2_2.b(
                androidx.fragment.app.o0_2.q(), gd.b_2.Q(
                    R.string.contentdesc_car_details_hide_comment,
                    composer
                ), null,
                (if (car.criterionRating.comment.isEmpty()) {
                    composer.e(-1718833635)
                    (composer.H(g0.q.a_5) as g0.p_2).f()
                } else {
                    composer.e(-1718833599)
                    (composer.H(g0.q.a_5) as g0.p_2).g()
                }).also { composer.C() }, composer, 0, 4
            )
        } else {
            composer.v()
        }
    }
}
