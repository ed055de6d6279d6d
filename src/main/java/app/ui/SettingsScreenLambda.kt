/*
 * Builds the settings screen content inside the padding it receives. Rows for dark theme, rating
 * scale, recent cars count and clearing data each get a click action wrapping one state holder,
 * cached in the composer. An analytics group then adds Firebase Analytics and Crashlytics rows,
 * optional consent content and the activity's main content. Row icons are built from vector paths
 * once and kept in static fields.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

import com.google.android.gms.internal.ads.qe0

import kotlin.jvm.internal.Lambda

class SettingsScreenLambda(
    val scrollState: v.w2_2,
    val snackbarHostState: g0.p3_2,
    val darkThemeState: k0.j1_2<Boolean>,
    val ratingState: k0.j1_2<Boolean>,
    val recentCarsState: k0.j1_2<Boolean>,
    val clearDataState: k0.j1_2<Boolean>,
    val dataCountState: k0.z2_2<Int>,
    val activity: V4SettingsActivity,
    val coroutineScope: ig.c0_2
) : Lambda<Unit>(3), Function3<y.e1_2, k0.h_2, Int, Unit> {

    override fun invoke(paddingValues: y.e1_2, composer: k0.h_2, it: Int) {
        // When it has none of the 0xE bits, dirty gains 4 if composer.F(paddingValues) is true and
        // 2 otherwise; example: it = 0 with F true gives dirty = 4.
        val dirty = if ((it and 0xE) == 0) it or (if (composer.F(paddingValues)) 4 else 2) else it
        // The body is skipped only when dirty masked with 0x5B equals 0x12 and composer.r() is
        // true. Example: dirty = 4 masks to 0, so it runs; it = 0x12 keeps dirty = 0x12, which
        // masks to 0x12 and leaves the choice to composer.r().
        if ((dirty and 0x5B) != 0x12 || !composer.r()) {

            // Combines scrollState and paddingValues into one modifier, which is then passed to
            // androidx.activity.q.E to obtain materializer.
            val modifier = androidx.fragment.app.o0_2.y(y.q1_2.f(b8.x_2.a0(w0.h_2.a_2.x, scrollState)), paddingValues)

            // The keyed composer.e calls here are matched by the closing C() and D() sequence at
            // the end of this branch, so keep both sides in step when editing.
            composer.e(-483455358)
            val measurePolicy = y.n_2.a(y.d_2.c, w0.a_2.a_3.k, composer)
            composer.e(-1323940314)
            // The values read with H are cast to their expected types, and a value of another type
            // throws ClassCastException.
            val density = composer.H(androidx.compose.ui.platform.a1_2.e_4) as j2.b_2
            val layoutDirection = composer.H(androidx.compose.ui.platform.a1_2.k_3) as j2.j_2
            val viewConfiguration = composer.H(androidx.compose.ui.platform.a1_2.o_3) as androidx.compose.ui.platform.r2_2
            val nodeFactory = r1.f.a_2.b_4
            val materializer = androidx.activity.q.E(modifier)
            if (composer.t() !is k0.d_2) {
                androidx.compose.ui.platform.p2_2.v()
            }
            composer.q()
            // composer.l() chooses between G(nodeFactory) and x(), so nodeFactory is used only on
            // the first path.
            if (composer.l()) {
                composer.G(nodeFactory)
            } else {
                composer.x()
            }

            composer.s()

            // Measure policy, density and layout direction each go to gd.b_2.P with their own
            // r1.f.a_2 key.
            gd.b_2.P(composer, measurePolicy, r1.f.a_2.e_4)

            gd.b_2.P(composer, density, r1.f.a_2.d_4)

            gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)

            androidx.activity.e_2.k(0, materializer, e0.k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer), composer, 2058660585, -1163856341)

            val settingsActivity = activity

            val title = settingsActivity.getString(R.string.settings_dark_theme_title)
            val text = settingsActivity.getString(R.string.settings_dark_theme_summary)

            // The icon is read from the static gd.b_2.H. Only when that field is null is the path
            // built and turned into a vector, and the result is written back so later calls reuse
            // it. Each icon below follows this pattern with its own field.
            var icon: f1.c_2? = gd.b_2.H; if (icon == null) {
                val vector  = f1.c_2.a_2("Filled.Brightness4")

                val materialized = f1.m_2.a
                var fill = b1.n0_2(b1.u_2.b)
                val path = qe0().apply {
                    q(20.0f, 8.69f);                    u(4.0f); m(-4.69f); n(12.0f, 0.69f); n(8.69f, 4.0f); l(4.0f); v(4.69f); n(0.69f, 12.0f); n(4.0f, 15.31f)
                    u(20.0f);                    m(4.69f); n(12.0f, 23.31f); n(15.31f, 20.0f); l(20.0f); v(-4.69f); n(23.31f, 12.0f); n(20.0f, 8.69f); i()
                    q(12.0f, 18.0f);                    k(-0.89f, 0.0f, -1.74f, -0.2f, -2.5f, -0.55f); j(11.56f, 16.5f, 13.0f, 14.42f, 13.0f, 12.0f)
                    s(-1.44f, -4.5f, -3.5f, -5.45f); j(10.26f, 6.2f, 11.11f, 6.0f, 12.0f, 6.0f)
                    k(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f); s(-2.69f, 6.0f, -6.0f, 6.0f); i()
                }
                f1.c_2.a_2.c(vector, path.y as List<*>, fill);                icon = vector.d().also { gd.b_2.H = it }
            }

            composer.e(1157296644)
            val darkThemeChanged = composer.F(darkThemeState)
            var onDarkThemeClick = composer.f()
            val empty = k0.h_2.a_2.a
            // The action from composer.f() is reused unless composer.F(darkThemeState) is true or
            // the slot equals the marker read above. In either of those cases a new
            // DarkThemeToggleAction is created and handed to composer.y.
            if (darkThemeChanged || onDarkThemeClick == empty) {
                onDarkThemeClick = DarkThemeToggleAction(darkThemeState).also { composer.y(it) }
            }
            composer.C()
            @Suppress("UNCHECKED_CAST")
            settingsActivity.clickableSettingsRow(title, text, icon, false, null, onDarkThemeClick as () -> Unit, composer, 2097152, 24)

            val ratingTitle = settingsActivity.getString(R.string.settings_rating_out_of_title)
            // ratingOutOf is inserted as text; a value of 20 fills the summary with "20".
            val marks = settingsActivity.getString(R.string.settings_rating_out_of_summary, settingsActivity.viewModel.ratingOutOf.toString())

            icon = androidx.activity.q.E; if (icon == null) {
                val vector  = f1.c_2.a_2("Filled.Tag")

                val materialized = f1.m_2.a
                var fill = b1.n0_2(b1.u_2.b)
                val path = qe0().apply {
                    q(20.0f, 10.0f);                    n(20.0f, 8.0f); m(-4.0f); n(16.0f, 4.0f); m(-2.0f); v(4.0f); m(-4.0f); n(10.0f, 4.0f); n(8.0f, 4.0f)
                    v(4.0f);                    n(4.0f, 8.0f); v(2.0f); m(4.0f); v(4.0f); n(4.0f, 14.0f); v(2.0f); m(4.0f); v(4.0f); m(2.0f); v(-4.0f)
                    m(4.0f);                    v(4.0f); m(2.0f); v(-4.0f); m(4.0f); v(-2.0f); m(-4.0f); v(-4.0f); m(4.0f); i()

                    q(14.0f, 14.0f);                    m(-4.0f); v(-4.0f); m(4.0f); v(4.0f); i()
                }
                f1.c_2.a_2.c(vector, path.y as List<*>, fill);                icon = vector.d().also { androidx.activity.q.E = it }
            }

            composer.e(1157296644)
            val ratingChanged = composer.F(ratingState)
            var onRatingClick = composer.f()
            if (ratingChanged || onRatingClick == empty) {
                // Same reuse rule as the dark theme action, keyed on ratingState.
                onRatingClick = RatingToggleAction(ratingState).also { composer.y(it) }
            }
            composer.C()
            @Suppress("UNCHECKED_CAST")
            settingsActivity.clickableSettingsRow(ratingTitle, marks, icon, false, null, onRatingClick as () -> Unit, composer, 2097152, 24)

            val recentCarsTitle = settingsActivity.getString(R.string.settings_recent_cars_count_title)
            val resources = settingsActivity.resources
            val recentCarsCount = settingsActivity.viewModel.recentCarsCount
            // The count both picks the plural form and fills the text; in an English locale 1
            // selects the singular form and 5 the plural one.
            val quantityString = resources.getQuantityString(R.plurals.settings_recent_cars_count_summary, recentCarsCount, recentCarsCount)

            icon = androidx.activity.p_2.y; if (icon == null) {
                val vector  = f1.c_2.a_2("Filled.History")

                val materialized = f1.m_2.a
                var fill = b1.n0_2(b1.u_2.b)
                val path = qe0().apply {
                    q(13.0f, 3.0f);                    k(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f); n(1.0f, 12.0f); o(3.89f, 3.89f); o(0.07f, 0.14f); n(9.0f, 12.0f); n(6.0f, 12.0f)
                    k(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f); s(7.0f, 3.13f, 7.0f, 7.0f); s(-3.13f, 7.0f, -7.0f, 7.0f)
                    k(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f); o(-1.42f, 1.42f); j(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                    k(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f); s(-4.03f, -9.0f, -9.0f, -9.0f); i()

                    q(12.0f, 8.0f);                    v(5.0f); o(4.28f, 2.54f); o(0.72f, -1.21f); o(-3.5f, -2.08f); n(13.5f, 8.0f); n(12.0f, 8.0f); i()
                }
                f1.c_2.a_2.c(vector, path.y as List<*>, fill);                icon = vector.d().also { androidx.activity.p_2.y = it }
            }

            composer.e(1157296644)
            val recentCarsChanged = composer.F(recentCarsState)
            var onRecentCarsClick = composer.f()
            if (recentCarsChanged || onRecentCarsClick == empty) {
                onRecentCarsClick = RecentCarsToggleAction(recentCarsState).also { composer.y(it) }
            }
            composer.C()
            @Suppress("UNCHECKED_CAST")
            settingsActivity.clickableSettingsRow(recentCarsTitle, quantityString, icon, false, null, onRecentCarsClick as () -> Unit, composer, 2097152, 24)

            // Unlike the rows above, these strings come from gd.b_2.Q with the composer rather
            // than from getString.
            val clearDataTitle = gd.b_2.Q(R.string.settings_clear_data_title, composer)
            val clearDataText = gd.b_2.Q(R.string.settings_clear_data_summary, composer)
            // This icon is fetched from c9.i_2.o() on every run, with no static field checked
            // here.
            icon = c9.i_2.o()
            // A count of 0 gives false and 3 gives true, passed where the other rows pass false.
            val hasData = dataCountState.value > 0

            composer.e(1157296644)
            val clearDataChanged = composer.F(clearDataState)
            var onClearDataClick = composer.f()
            if (clearDataChanged || onClearDataClick == empty) {
                onClearDataClick = ClearDataAction(clearDataState).also { composer.y(it) }
            }
            composer.C()
            @Suppress("UNCHECKED_CAST")
            settingsActivity.clickableSettingsRow(clearDataTitle, clearDataText, icon, hasData, null, onClearDataClick as () -> Unit, composer, 2097152, 16)

            V4SettingsActivity.sectionTitle(settingsActivity, gd.b_2.Q(R.string.settings_group_analytics, composer), composer, 64)

            val analyticsTitle = gd.b_2.Q(R.string.settings_firebase_analytics_title, composer)
            val analyticsText = gd.b_2.Q(R.string.settings_firebase_analytics_summary, composer)
            icon = androidx.fragment.app.o0_2.C; if (icon == null) {
                val vector  = f1.c_2.a_2("Filled.ShowChart")

                val materialized = f1.m_2.a
                var fill = b1.n0_2(b1.u_2.b)
                val path = qe0().apply {
                    q(3.5f, 18.49f);                    o(6.0f, -6.01f); o(4.0f, 4.0f); n(22.0f, 6.92f); o(-1.41f, -1.41f); o(-7.09f, 7.97f); o(-4.0f, -4.0f); n(2.0f, 16.99f); i()
                }
                f1.c_2.a_2.c(vector, path.y as List<*>, fill);                icon = vector.d().also { androidx.fragment.app.o0_2.C = it }
            }
            // A new FirebaseAnalyticsToggleAction is built every time this branch runs, without
            // the composer caching used above.
            V4SettingsActivity.settingsRowDefaults(settingsActivity, analyticsTitle, analyticsText, icon, settingsActivity.viewModel.isFirebaseAnalyticsEnabled, false, FirebaseAnalyticsToggleAction(settingsActivity, coroutineScope, snackbarHostState), composer, 2097152, 16)

            val crashlyticsTitle = gd.b_2.Q(R.string.settings_firebase_crashlytics_title, composer)
            val crashlyticsText = gd.b_2.Q(R.string.settings_firebase_crashlytics_summary, composer)
            icon = androidx.appcompat.widget.o_2.E; if (icon == null) {
                val vector  = f1.c_2.a_2("Filled.BugReport")

                val materialized = f1.m_2.a
                var fill = b1.n0_2(b1.u_2.b)
                val path = qe0().apply {
                    q(20.0f, 8.0f);                    m(-2.81f); k(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f); n(17.0f, 4.41f); n(15.59f, 3.0f); o(-2.17f, 2.17f)
                    j(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f); k(-0.49f, 0.0f, -0.96f, 0.06f, -1.41f, 0.17f); n(8.41f, 3.0f); n(7.0f, 4.41f); o(1.62f, 1.63f)
                    j(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f); n(4.0f, 8.0f); v(2.0f); m(2.09f); k(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f); v(1.0f)
                    n(4.0f, 12.0f);                    v(2.0f); m(2.0f); v(1.0f); k(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f); n(4.0f, 16.0f); v(2.0f); m(2.81f)
                    k(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f); s(4.15f, -1.21f, 5.19f, -3.0f); n(20.0f, 18.0f); v(-2.0f); m(-2.09f)
                    k(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f); v(-1.0f); m(2.0f); v(-2.0f); m(-2.0f); v(-1.0f)
                    k(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f); n(20.0f, 10.0f); n(20.0f, 8.0f); i()

                    q(14.0f, 16.0f);                    m(-4.0f); v(-2.0f); m(4.0f); v(2.0f); i()

                    q(14.0f, 12.0f);                    m(-4.0f); v(-2.0f); m(4.0f); v(2.0f); i()
                }
                f1.c_2.a_2.c(vector, path.y as List<*>, fill);                icon = vector.d().also { androidx.appcompat.widget.o_2.E = it }
            }
            // Same shape as the analytics row, using isFirebaseCrashlyticsEnabled and
            // CrashlyticsToggleAction.
            V4SettingsActivity.settingsRowDefaults(settingsActivity, crashlyticsTitle, crashlyticsText, icon, settingsActivity.viewModel.isFirebaseCrashlyticsEnabled, false, CrashlyticsToggleAction(settingsActivity, coroutineScope, snackbarHostState), composer, 2097152, 16)

            val lambda = 1600338729
            // This e/C pair runs whether or not consent content is drawn, so the call sequence has
            // the same shape in both cases.
            composer.e(lambda)
            if (settingsActivity.viewModel.showConsentSettings) {
                V4SettingsActivity.consentContent(settingsActivity, composer, 8)
            }
            composer.C()

            // mainContent is always drawn last, after the optional consent part.
            V4SettingsActivity.mainContent(settingsActivity, composer, 8)
            composer.C()

            composer.C();             composer.D();             composer.C();             composer.C()
        } else {
            // This is the only call made when the skip condition on dirty and composer.r() holds.
            composer.v()
        }
    }
}
