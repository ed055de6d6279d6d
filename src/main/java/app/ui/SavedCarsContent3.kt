/*
 * Picks one of three layouts for the saved-cars screen and then always adds an overlay. When
 * activity.viewModel.isSearching() is true it shows SearchContent with the constructor's modifier.
 * Otherwise a non-empty savedCars shows SavedCarsList, and an empty one shows h5.a_2.a with the
 * saved-cars title, SavedCarsRefreshAction and SavedCarsTopBarActions. Each choice sits in its own
 * nested node inside an outer node, and both are built from a fill modifier, y.d_2.c and
 * w0.a_2.a_3.k. After the chosen branch, t.c_2.b receives showOverlay's value and
 * SavedCarsOverlayContent, the only place onNavigate is used.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

class SavedCarsContent3(
    val activity: V4SavedCarsActivity,
    val modifier: z0.w_2,
    val onNavigate: z.o0_2
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        // A changed value of 2 or 6 masks to 2 with 0xb; composer.r() then decides whether only
        // composer.v() runs.
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            val companionModifier = w0.h_2.a_2.x
            val modifier2 = y.q1_2.f(companionModifier)
            composer.e(-483455358)
            val verticalArrangement = y.d_2.c
            val horizontalAlignment = w0.a_2.a_3.k
            val measurePolicy = y.n_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.e(-1323940314)
            // The keys are kept in locals because each branch reads density, layout direction and
            // view configuration again for its nested node.
            val densityKey = androidx.compose.ui.platform.a1_2.e_4
            val density = composer.H(densityKey) as j2.b_2
            val layoutDirectionKey = androidx.compose.ui.platform.a1_2.k_3
            val layoutDirection = composer.H(layoutDirectionKey) as j2.j_2
            val viewConfigurationKey = androidx.compose.ui.platform.a1_2.o_3
            val viewConfiguration = composer.H(viewConfigurationKey) as androidx.compose.ui.platform.r2_2
            val nodeConstructor = r1.f.a_2.b_4
            val materializer = androidx.activity.q.E(modifier2)
            if (composer.t() !is k0.d_2) {
                androidx.compose.ui.platform.p2_2.v()
            }
            composer.q()
            if (composer.l()) {
                composer.G(nodeConstructor)
            } else {
                composer.x()
            }
            composer.s()
            // The setter values are kept for the same reuse: each branch applies all four through
            // gd.b_2.P, while the outer node passes view configuration through e0.k0_2.f.
            val setMeasurePolicy = r1.f.a_2.e_4
            gd.b_2.P(composer, measurePolicy, setMeasurePolicy)
            val setDensity = r1.f.a_2.d_4
            gd.b_2.P(composer, density, setDensity)
            val setLayoutDirection = r1.f.a_2.f_3
            gd.b_2.P(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = r1.f.a_2.g
            androidx.activity.e_2.k(
                0, materializer, e0.k0_2.f(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585, -1163856341
            )
            val columnScope = y.q.a
            // Search is tested first, so it wins whatever savedCars holds: searching with 3 saved
            // cars still shows SearchContent.
            if (activity.viewModel.isSearching()) {
                // Each branch passes its own key to composer.e: -1553779330 here, and -1553779049
                // and -1553778836 below.
                composer.e(-1553779330)
                val modifier3 = y.q1_2.f(companionModifier)
                composer.e(-483455358)
                // The nested node repeats the outer node's arrangement and alignment with a new
                // fill modifier.
                val measurePolicy2 = y.n_2.a(verticalArrangement, horizontalAlignment, composer)
                composer.e(-1323940314)
                val density2 = composer.H(densityKey) as j2.b_2
                val layoutDirection2 = composer.H(layoutDirectionKey) as j2.j_2
                val viewConfiguration2 = composer.H(viewConfigurationKey) as androidx.compose.ui.platform.r2_2
                val materializer2 = androidx.activity.q.E(modifier3)
                if (composer.t() !is k0.d_2) {
                    androidx.compose.ui.platform.p2_2.v()
                }
                composer.q()
                if (composer.l()) {
                    composer.G(nodeConstructor)
                } else {
                    composer.x()
                }
                composer.s()
                gd.b_2.P(composer, measurePolicy2, setMeasurePolicy)
                gd.b_2.P(composer, density2, setDensity)
                gd.b_2.P(composer, layoutDirection2, setLayoutDirection)
                gd.b_2.P(composer, viewConfiguration2, setViewConfiguration)
                composer.h()
                androidx.activity.e_2.k(0, materializer2, k0.l2_2(composer), composer, 2058660585, -1163856341)
                z0.w_2.b
                // SearchContent takes the modifier given to this class, not the local fill
                // modifiers; 72 is its flag argument.
                V4SavedCarsActivity.SearchContent(activity, modifier, composer, 72)
                // Five C calls and one D end this branch, and the list and empty branches end with
                // the same six calls.
                composer.C()
                composer.C()
                composer.D()
                composer.C()
                composer.C()
                composer.C()
            } else if (!activity.viewModel.savedCars.isEmpty()) {
                composer.e(-1553779049)
                val modifier3 = y.q1_2.f(companionModifier)
                composer.e(-483455358)
                val measurePolicy2 = y.n_2.a(verticalArrangement, horizontalAlignment, composer)
                composer.e(-1323940314)
                val density2 = composer.H(densityKey) as j2.b_2
                val layoutDirection2 = composer.H(layoutDirectionKey) as j2.j_2
                val viewConfiguration2 = composer.H(viewConfigurationKey) as androidx.compose.ui.platform.r2_2
                val materializer2 = androidx.activity.q.E(modifier3)
                if (composer.t() !is k0.d_2) {
                    androidx.compose.ui.platform.p2_2.v()
                }
                composer.q()
                if (composer.l()) {
                    composer.G(nodeConstructor)
                } else {
                    composer.x()
                }
                composer.s()
                gd.b_2.P(composer, measurePolicy2, setMeasurePolicy)
                gd.b_2.P(composer, density2, setDensity)
                gd.b_2.P(composer, layoutDirection2, setLayoutDirection)
                gd.b_2.P(composer, viewConfiguration2, setViewConfiguration)
                composer.h()
                androidx.activity.e_2.k(0, materializer2, k0.l2_2(composer), composer, 2058660585, -1163856341)
                // SavedCarsList receives only the activity and flag 8.
                V4SavedCarsActivity.SavedCarsList(activity, composer, 8)
                composer.C()
                composer.C()
                composer.D()
                composer.C()
                composer.C()
                composer.C()
            } else {
                // Not searching, and savedCars is empty.
                composer.e(-1553778836)
                val modifier3 = y.q1_2.f(companionModifier)
                composer.e(-483455358)
                val measurePolicy2 = y.n_2.a(verticalArrangement, horizontalAlignment, composer)
                composer.e(-1323940314)
                val density2 = composer.H(densityKey) as j2.b_2
                val layoutDirection2 = composer.H(layoutDirectionKey) as j2.j_2
                val viewConfiguration2 = composer.H(viewConfigurationKey) as androidx.compose.ui.platform.r2_2
                val materializer2 = androidx.activity.q.E(modifier3)
                if (composer.t() !is k0.d_2) {
                    androidx.compose.ui.platform.p2_2.v()
                }
                composer.q()
                if (composer.l()) {
                    composer.G(nodeConstructor)
                } else {
                    composer.x()
                }
                composer.s()
                gd.b_2.P(composer, measurePolicy2, setMeasurePolicy)
                gd.b_2.P(composer, density2, setDensity)
                gd.b_2.P(composer, layoutDirection2, setLayoutDirection)
                gd.b_2.P(composer, viewConfiguration2, setViewConfiguration)
                composer.h()
                androidx.activity.e_2.k(0, materializer2, k0.l2_2(composer), composer, 2058660585, -1163856341)
                // ga.u0_2.k() is the same value BackIconHolder passes to g0.h2_2.b, and
                // SavedCarsTopBarActions is wrapped with key -1036336261.
                h5.a_2.a(
                    gd.b_2.Q(R.string.saved_cars_title, composer),
                    ga.u0_2.k(), SavedCarsRefreshAction(activity),
                    androidx.appcompat.widget.o_2.A(composer, -1036336261, SavedCarsTopBarActions(activity)), composer, 3072, 0
                )
                composer.C()
                composer.C()
                composer.D()
                composer.C()
                composer.C()
                composer.C()
            }
            // Runs after any of the three branches. showOverlay must hold a Boolean, since a null
            // or other value makes the cast throw. t.k_2.b() and t.k_2.f() are the fourth and
            // fifth arguments.
            t.c_2.b(
                columnScope, activity.viewModel.showOverlay.value as Boolean, null, t.k_2.b(), t.k_2.f(), null,
                androidx.appcompat.widget.o_2.A(composer, 656034474, SavedCarsOverlayContent(activity, onNavigate)), composer, 1600518, 18
            )
            com.google.android.gms.internal.ads.j8_2.d(composer)
        }
    }
}
