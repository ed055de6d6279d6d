/*
 * Holds eight singleton function objects that each take a composer and an integer of change flags.
 * Each is exposed through a property built by passing a fixed integer, the object and false to
 * androidx.appcompat.widget.o_2.B. Every object first tests its flags against a mask and calls
 * composer.v() when the test passes and composer.r() is true. Otherwise it passes a string
 * resource id and the composer to gd.b_2.Q. It then hands the result to g0.s6_2.c for the five
 * text objects or g0.h2_2.b for the three icon objects. DecreaseRatingIcon also builds its vector
 * once and keeps it in a shared static field.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R
import com.google.android.gms.internal.ads.qe0

object ButtonComposables {
    /**
     * Each property refers to a nested object declared further down. Kotlin allows this because a
     * nested object is initialized on its first access, not in declaration order.
     */
    val backNavigationIcon: r0.a_2 = androidx.appcompat.widget.o_2.B(-1443788458, BackNavigationIcon, false)

    val saveButtonText: r0.a_2 = androidx.appcompat.widget.o_2.B(-1185840647, SaveButtonText, false)

    val carMakeHint: r0.a_2 = androidx.appcompat.widget.o_2.B(2081557202, CarMakeHint, false)

    val carModelHint: r0.a_2 = androidx.appcompat.widget.o_2.B(920599113, CarModelHint, false)

    val generalCommentHint: r0.a_2 = androidx.appcompat.widget.o_2.B(-733224644, GeneralCommentHint, false)

    val decreaseRatingIcon: r0.a_2 = androidx.appcompat.widget.o_2.B(-1412662697, DecreaseRatingIcon, false)

    val increaseRatingIcon: r0.a_2 = androidx.appcompat.widget.o_2.B(-1131932530, IncreaseRatingIcon, false)

    val commentHint: r0.a_2 = androidx.appcompat.widget.o_2.B(272552689, CommentHint, false)

    object BackNavigationIcon : (k0.h_2, Int) -> Unit {
        override fun invoke(composer: k0.h_2, changed: Int) {
            // The mask 0xb keeps bits 0, 1 and 3, and the test needs exactly bit 1 of them. For
            // example, changed = 2 passes, while 3 and 10 fail and run the body.
            if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // In the third-last position, the two rating icons pass 0L. This call instead
                // reads a value from the composer through g0.q.a_5, casts it to g0.p_2 and passes
                // its c().
                g0.h2_2.b(
                    i8.a_2.y(),
                    gd.b_2.Q(R.string.contentdesc_navigation_back, composer),
                    null, (composer.H(g0.q.a_5) as g0.p_2).c(), composer, 0, 4
                )
            }
        }
    }

    /**
     * The y.l1_2 first argument is accepted but never read.
     */
    object SaveButtonText : (y.l1_2, k0.h_2, Int) -> Unit {
        override fun invoke(scope: y.l1_2, composer: k0.h_2, changed: Int) {
            // The mask here is 0x51, which keeps bits 0, 4 and 6, and the test wants only bit 4.
            // For example, changed = 16 passes, while 17 or 80 fail and run the body.
            if ((changed and 0x51) == 16 && composer.r()) {
                composer.v()
            } else {
                g0.s6_2.c(
                    gd.b_2.Q(R.string.save, composer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
                )
            }
        }
    }

    object CarMakeHint : (k0.h_2, Int) -> Unit {
        override fun invoke(composer: k0.h_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                g0.s6_2.c(
                    gd.b_2.Q(R.string.evaluation_car_make_hint, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
                )
            }
        }
    }

    object CarModelHint : (k0.h_2, Int) -> Unit {
        override fun invoke(composer: k0.h_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                g0.s6_2.c(
                    gd.b_2.Q(R.string.evaluation_car_model_hint, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
                )
            }
        }
    }

    object GeneralCommentHint : (k0.h_2, Int) -> Unit {
        override fun invoke(composer: k0.h_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                g0.s6_2.c(
                    gd.b_2.Q(R.string.evaluation_general_comment_hint, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
                )
            }
        }
    }

    object DecreaseRatingIcon : (k0.h_2, Int) -> Unit {
        override fun invoke(composer: k0.h_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // Minus icon vector, built once and cached
                var removeIcon = androidx.appcompat.widget.o_2.F
                // The builder runs only while o_2.F is null. Its result is written back to that
                // field, so later calls reuse the same object instead of rebuilding the path.
                if (removeIcon == null) {
                    val builder = f1.c_2.a_2("Filled.Remove")
                    val fill = b1.n0_2(b1.u_2.b)
                    val path = qe0()
                    path.q(19.0f, 13.0f)
                    path.l(5.0f)
                    path.v(-2.0f)
                    path.m(14.0f)
                    path.v(2.0f)
                    path.i()
                    @Suppress("UNCHECKED_CAST")
                    f1.c_2.a_2.c(builder, path.y as List<Nothing>, fill)
                    removeIcon = builder.d()
                    androidx.appcompat.widget.o_2.F = removeIcon
                }
                g0.h2_2.b(
                    removeIcon,
                    gd.b_2.Q(R.string.contentdesc_decrease_rating, composer),
                    null, 0L, composer, 0, 12
                )
            }
        }
    }

    object IncreaseRatingIcon : (k0.h_2, Int) -> Unit {
        override fun invoke(composer: k0.h_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // This object takes its image from androidx.activity.q.t() on every call. It does
                // not cache anything in a field here the way DecreaseRatingIcon does.
                g0.h2_2.b(
                    androidx.activity.q.t(),
                    gd.b_2.Q(R.string.contentdesc_increase_rating, composer),
                    null, 0L, composer, 0, 12
                )
            }
        }
    }

    object CommentHint : (k0.h_2, Int) -> Unit {
        override fun invoke(composer: k0.h_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // This has the same call shape as the other hint objects; only the resource id
                // differs.
                g0.s6_2.c(
                    gd.b_2.Q(R.string.evaluation_comment_hint, composer), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534
                )
            }
        }
    }
}
