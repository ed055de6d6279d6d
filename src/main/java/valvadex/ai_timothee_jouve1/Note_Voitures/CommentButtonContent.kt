package valvadex.ai_timothee_jouve1.Note_Voitures

import g0.s6_2

import k0.j1_2

import y.l1_2

/**
 * Content of the button that adds or edits the car's comment.
 */
class CommentButtonContent(val commentText: j1_2<String>) : zf.i_2(3),
    yf.q<l1_2, k0.h_2, Int, of.k_2> {

    override fun I(
        `$this$OutlinedButton`: l1_2,
        composer: k0.h_2,
        changed: Int
    ): of.k_2 {

        // Skips when the inputs are unchanged and the composer allows skipping.
        if (changed and 0x51 == 16 && composer.r()) {
            composer.v()
        } else {
            // Mask 65534 (0xFFFE) has every bit but the lowest set, as only the label argument is
            // given.
            s6_2.c(
                gd.b_2.Q(
                    if (commentText.value.isEmpty())
                        R.string.car_details_comment_add else R.string.car_details_comment_edit,
                    composer
                ), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534
            )
        }
        return of.k_2.a
    }
}
