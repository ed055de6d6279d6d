/*
 * Renders the saved-cars sort chip. Its label and arrow icon both follow viewModel.isAscending(),
 * and a click goes to SortOrderClickLambda. The label string resource is read inside a composer
 * group whose key differs per branch. Each arrow icon is a vector built from path commands the
 * first time it is needed and then kept in a field on another class, with a separate field for
 * each direction.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import com.google.android.gms.internal.ads.qe0

class SortOrderChipLambda(
    val activity: V4SavedCarsActivity
) : (t.d_2, k0.h_2, Int) -> Unit {
    override fun invoke(
        scope: t.d_2,
        composer: k0.h_2,
        changed: Int
    ) {
        val order: String
        val icon: f1.c_2
        if (activity.viewModel.isAscending()) {
            composer.e(373744762)
            order = gd.b_2.Q(R.string.saved_cars_chip_sort_order_ascending, composer)
            composer.C()
        } else {
            composer.e(373744890)
            order = gd.b_2.Q(R.string.saved_cars_chip_sort_order_descending, composer)
            composer.C()
        }
        // The arrow icons are built once and cached.
        if (activity.viewModel.isAscending()) {
            // Null means the ascending icon has not been built yet; once it is stored, every later
            // call reuses the same object.
            if (androidx.compose.ui.platform.p2_2.O == null) {
                val builder = f1.c_2.a_2("Filled.North")
                val fill = b1.n0_2(b1.u_2.b)
                f1.c_2.a_2.c(builder, qe0().apply {
                    q(5f, 9f)
                    o(1.41f, 1.41f)
                    n(11f, 5.83f)
                    u(22f)
                    l(13f)
                    u(5.83f)
                    o(4.59f, 4.59f)
                    n(19f, 9f)
                    o(-7f, -7f)
                    n(5f, 9f)
                    i()
                }.y, fill)
                androidx.compose.ui.platform.p2_2.O = builder.d()
            }
            icon = androidx.compose.ui.platform.p2_2.O!!
        } else {
            // The descending icon uses its own cache field, so building one direction never fills
            // the other.
            if (b1.g_2.G == null) {
                val builder = f1.c_2.a_2("Filled.South")
                val fill = b1.n0_2(b1.u_2.b)
                f1.c_2.a_2.c(builder, qe0().apply {
                    q(19f, 15f)
                    o(-1.41f, -1.41f)
                    n(13f, 18.17f)
                    u(2f)
                    l(11f)
                    v(16.17f)
                    o(-4.59f, -4.59f)
                    n(5f, 15f)
                    o(7f, 7f)
                    n(19f, 15f)
                    i()
                }.y, fill)
                b1.g_2.G = builder.d()
            }
            icon = b1.g_2.G!!
        }
        // On every call the chip receives order, icon and a new SortOrderClickLambda; false and
        // the zero longs are passed as fixed values.
        V4SavedCarsActivity.ActionChip(activity, order, false, 0L, 0L, 0L, 0L, 0L, 0L, icon, null, SortOrderClickLambda(activity), composer, 0, 64, 0x2FE)
    }
}
