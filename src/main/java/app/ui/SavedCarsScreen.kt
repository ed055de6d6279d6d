/*
 * Builds the sort row of the saved-cars screen. It creates a row node the same way
 * EvaluationScreen does, then adds a chip whose label formats the current sort name into
 * R.string.saved_cars_chip_sort. The chip uses a lazily cached sort vector and a click handler
 * that is kept in the composer and rebuilt only when needed. Last, it passes a
 * SavedCarsSortVisibleContent block to t.c_2.c with enter and exit specs. That block is shown only
 * while the view model's sortType is not NONE.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.SavedCarsSort
import com.google.android.gms.internal.ads.qe0

class SavedCarsScreen(
    private val activity: V4SavedCarsActivity,
    private val expandedState: k0.j1_2<Boolean>
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            val horizontalArrangement = y.d_2.h_2(8)
            val verticalAlignment = w0.a_2.a_3.i
            val baseModifier = b8.x_2.H(
                y.q1_2.f(w0.h_2.a_2.x),
                b8.x_2.Q(composer)
            )
            // The padding argument comes from pickByScreenWidth with activity.configuration, 16
            // and 8.
            val modifier = androidx.fragment.app.o0_2.z(baseModifier, pickByScreenWidth(activity.configuration, 16, 8))

            // Row layout with the sort chip and the animated extra content
            composer.e(693286680)
            val measurePolicy = y.j1_2.a(horizontalArrangement, verticalAlignment, composer)
            composer.e(-1323940314)
            val density = composer.H(androidx.compose.ui.platform.a1_2.e_4) as j2.b_2
            val layoutDirection = composer.H(androidx.compose.ui.platform.a1_2.k_3) as j2.j_2
            val viewConfiguration = composer.H(androidx.compose.ui.platform.a1_2.o_3) as androidx.compose.ui.platform.r2_2
            val nodeFactory = r1.f.a_2.b_4
            val skippableContent = androidx.activity.q.E(modifier)
            if (composer.t() !is k0.d_2) {
                androidx.compose.ui.platform.p2_2.v()
            }
            composer.q()
            if (composer.l()) {
                composer.G(nodeFactory)
            } else {
                composer.x()
            }
            composer.s()
            gd.b_2.P(composer, measurePolicy, r1.f.a_2.e_4)
            gd.b_2.P(composer, density, r1.f.a_2.d_4)
            gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)
            // The two integers that EvaluationScreen passes to composer.e separately are handed to
            // e_2.k here, along with the content and the value built from viewConfiguration.
            androidx.activity.e_2.k(
                0,
                skippableContent,
                e0.k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer),
                composer,
                2058660585,
                -678309503
            )
            val rowScope = y.m1_2.a

            // The when is exhaustive over the three SavedCarsSort values, so adding a constant
            // needs a branch here. For example, RATING selects R.string.saved_cars_sort_rating,
            // which becomes the single format argument to gd.b_2.R.
            val sortText: String = when (activity.viewModel.sortType) {
                SavedCarsSort.NONE -> activity.getString(R.string.saved_cars_sort_none)
                SavedCarsSort.NAME -> activity.getString(R.string.saved_cars_sort_name)
                SavedCarsSort.RATING -> activity.getString(R.string.saved_cars_sort_rating)
            }
            val chipText = gd.b_2.R(R.string.saved_cars_chip_sort, arrayOf<Any>(sortText), composer)
            val isActive: Boolean = activity.viewModel.sortType != SavedCarsSort.NONE

            // Sort icon vector, built once and cached
            var sortIcon = androidx.compose.ui.platform.h1_2.o0
            // The builder runs only while h1_2.o0 is null. The built vector is stored there, so
            // later calls reuse it.
            if (sortIcon == null) {
                val builder = f1.c_2.a_2("Filled.Sort")
                val fill = b1.n0_2(b1.u_2.b)
                val path = qe0()
                path.q(3.0f, 18.0f)
                path.m(6.0f)
                path.v(-2.0f)
                path.n(3.0f, 16.0f)
                path.v(2.0f)
                path.i()
                path.q(3.0f, 6.0f)
                path.v(2.0f)
                path.m(18.0f)
                path.n(21.0f, 6.0f)
                path.n(3.0f, 6.0f)
                path.i()
                path.q(3.0f, 13.0f)
                path.m(12.0f)
                path.v(-2.0f)
                path.n(3.0f, 11.0f)
                path.v(2.0f)
                path.i()
                @Suppress("UNCHECKED_CAST")
                f1.c_2.a_2.c(builder, path.y as List<Nothing>, fill)
                sortIcon = builder.d()
                androidx.compose.ui.platform.h1_2.o0 = sortIcon
            }

            // Click handler remembered against the expanded state
            composer.e(1157296644)
            val expanded = expandedState
            val expandedChanged = composer.F(expanded)
            var onClick = composer.f()
            // A new SavedCarsChipAction is created and stored with composer.y only in two cases:
            // composer.F(expanded) reports true, or composer.f() returns the same object as
            // k0.h_2.a_2.a. Otherwise the earlier handler is reused.
            if (expandedChanged || onClick === k0.h_2.a_2.a) {
                onClick = SavedCarsChipAction(expanded)
                composer.y(onClick)
            }
            composer.C()
            @Suppress("UNCHECKED_CAST")
            V4SavedCarsActivity.OptionChip(
                activity, chipText, isActive, 0L, 0L, 0L, 0L, 0L, 0L, sortIcon, null,
                onClick as () -> Unit, composer, 0, 64, 764
            )

            // This repeats the isActive test, so the chip is flagged active exactly when this
            // visibility flag is true.
            val isVisible: Boolean = activity.viewModel.sortType != SavedCarsSort.NONE
            val enterOffset = u.q1_2.a()
            // Enter and exit each build their own spec from 400.0f and a fresh u.q1_2.a() offset.
            // Enter combines t.k_2.g with t.k_2.c(), and exit combines t.k_2.h with t.k_2.d().
            val enterSpec = ga.u0_2.v(400.0f, j2.g_2(enterOffset), 1)
            val enter = t.k_2.g(enterSpec, t.a0_2(t.z_2.y)).b(t.k_2.c())
            val exitOffset = u.q1_2.a()
            val exitSpec = ga.u0_2.v(400.0f, j2.g_2(exitOffset), 1)
            // A new SavedCarsSortVisibleContent wrapping the activity is created on every pass. It
            // is wrapped by o_2.A with a fixed integer before being passed.
            t.c_2.c(
                rowScope, isVisible, null, enter,
                t.k_2.h(exitSpec, t.e0_2(t.d0_2.y)).b(t.k_2.d()), null,
                androidx.appcompat.widget.o_2.A(composer, 1525525322, SavedCarsSortVisibleContent(activity)),
                composer, 1600518, 18
            )
            com.google.android.gms.internal.ads.j8_2.d(composer)
        }
    }
}
