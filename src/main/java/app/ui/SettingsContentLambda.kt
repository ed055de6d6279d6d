/*
 * Composes the settings screen: up to three selection dialogs and one confirmation dialog, each
 * shown only while its boolean state holder is true, then a g0.g3_2.a layout holding the bottom
 * bar, an action slot and the screen content. The dialogs take their options and callbacks from
 * the activity's view model. Each dismiss action is cached on the composer and rebuilt only when F
 * reports a change in its state holder. When clearDataStatus is FAILED or SUCCESS, the clear-data
 * flag is reset and ClearDataCoroutine is handed to k0.u0_2.d with the scope, scaffoldState and
 * that status.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity
import app.ui.compose.Dialogs
import viewmodel.ClearDataStatus

class SettingsContentLambda(
    val snackbarHost: v.w2_2,
    val scaffoldState: g0.p3_2,
    val darkThemeState: k0.j1_2<Boolean>,
    val ratingState: k0.j1_2<Boolean>,
    val recentCarsState: k0.j1_2<Boolean>,
    val clearDataState: k0.j1_2<Boolean>,
    val recentCarsCount: k0.j1_2<Int>,
    val activity: V4SettingsActivity,
    val scope: ig.c0_2
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        // When changed masked with 0xB equals 2 and composer.r() is true, the method returns after
        // composer.v() and builds neither dialogs nor layout.
        if ((changed and 0xB) == 2 && composer.r()) {
            composer.v()
            return
        }
        // Each of the five conditional blocks sits between an e call with its own key and a C
        // call, and the C runs even when the dialog is skipped.
        composer.e(-639904262)
        val _darkThemeState = darkThemeState.value
        // This value is compared with composer.f(); on a match, or when F reports a change, a new
        // dismiss action is built and stored with y.
        val none = k0.h_2.a_2.a
        if (_darkThemeState) {
            val options = activity.viewModel.darkThemeOptions
            val mapper = ThemeNameMapper(activity)
            val onSelect = DarkThemeSelectionListener(activity, darkThemeState)
            val selector = ViewModelFilter(activity)
            // Remembered dismiss action, recreated when the state object changes.
            composer.e(1157296644)
            val stateChanged = composer.F(darkThemeState)
            var onDismiss = composer.f()
            if (stateChanged || onDismiss == none) {
                onDismiss = ResetFlagAction(darkThemeState)
                composer.y(onDismiss)
            }
            composer.C()
            Dialogs.SelectionDialog(
                R.string.settings_dark_theme_title,
                null,
                options,
                mapper,
                onSelect,
                selector,
                onDismiss as () -> Unit,
                null,
                composer,
                0x200,
                0x82
            )
        }
        composer.C()
        composer.e(-639903436)
        // This block follows the same pattern as the dark-theme dialog, but its options are
        // markOutOfOptions and a pick is saved through GlobalMarkSaver.
        if (ratingState.value) {
            val options = activity.viewModel.markOutOfOptions
            val mapper = ToStringMapper
            val onSelect = GlobalMarkSaver(activity)
            val selector = SelectedIndexPredicate(activity)
            composer.e(1157296644)
            val stateChanged = composer.F(ratingState)
            var onDismiss = composer.f()
            if (stateChanged || onDismiss == none) {
                onDismiss = ClearFlagAction2(ratingState)
                composer.y(onDismiss)
            }
            composer.C()
            Dialogs.SelectionDialog(
                R.string.settings_rating_out_of_title,
                null,
                options,
                mapper,
                onSelect,
                selector,
                onDismiss as () -> Unit,
                null,
                composer,
                0xE00,
                0x82
            )
        }
        composer.C()
        composer.e(-639902801)
        // The options here come from ratingOptions, and a pick goes to
        // RecentCarsCountChangeLambda, which writes it to preferences and to the view model.
        if (recentCarsState.value) {
            val options = activity.viewModel.ratingOptions
            val mapper = ToStringMapper2
            val onSelect = RecentCarsCountChangeLambda(activity)
            val selector = SettingsSelectionMatcher(activity)
            composer.e(1157296644)
            val stateChanged = composer.F(recentCarsState)
            var onDismiss = composer.f()
            if (stateChanged || onDismiss == none) {
                onDismiss = SettingsEnabledResetAction(recentCarsState)
                composer.y(onDismiss)
            }
            composer.C()
            Dialogs.SelectionDialog(
                R.string.settings_recent_cars_count_title,
                null,
                options,
                mapper,
                onSelect,
                selector,
                onDismiss as () -> Unit,
                null,
                composer,
                0xE00,
                0x82
            )
        }
        composer.C()
        composer.e(-639902168)
        // The confirmation dialog caches two separate actions under the same state key: the first
        // is passed in the cancel position and the second as the dismiss request, and both are
        // built from clearDataState.
        if (clearDataState.value) {
            val onConfirm = SettingsDeleteAction(activity)
            composer.e(1157296644)
            val stateChanged = composer.F(clearDataState)
            var onDismiss = composer.f()
            if (stateChanged || onDismiss == none) {
                onDismiss = ResetFlagAction3(clearDataState)
                composer.y(onDismiss)
            }
            composer.C()
            composer.e(1157296644)
            val stateChangedAgain = composer.F(clearDataState)
            var onDismissRequest = composer.f()
            if (stateChangedAgain || onDismissRequest == none) {
                onDismissRequest = ClearFlagAction3(clearDataState)
                composer.y(onDismissRequest)
            }
            composer.C()
            Dialogs.ConfirmationDialog(
                R.string.settings_clear_data_dlg_title,
                R.string.settings_clear_data_dlg_message,
                R.string.settings_clear_data_dlg_yes,
                onConfirm,
                R.string.cancel,
                onDismiss as () -> Unit,
                onDismissRequest as () -> Unit,
                composer,
                0,
                0
            )
        }
        composer.C()
        composer.e(-639901516)

        // A status of either FAILED or SUCCESS enters the block; any other value leaves the dialog
        // flag alone and starts nothing.
        val dataResult = activity.viewModel.clearDataStatus.value
        val isFail = dataResult == ClearDataStatus.FAILED
        if (isFail || activity.viewModel.clearDataStatus.value == ClearDataStatus.SUCCESS) {
            val state = activity.viewModel.clearDataStatus.value
            // Setting the flag to false means the confirmation dialog block above is skipped on
            // the next pass.
            clearDataState.value = false
            val key = Unit
            // The key passed is the constant Unit, and ClearDataCoroutine receives the status
            // captured just above together with scope, scaffoldState and activity.
            k0.u0_2.d(key, ClearDataCoroutine(scope, scaffoldState, activity, state, null), composer)
        }
        composer.C()

        val imePadding = bb.a_2.W(y.q1_2.f(w0.h_2.a_2.x))
        val b = SettingsComposables.bottomBar
        val action = SettingsScreenLambda2(activity)
        // SettingsScreenLambda gets every constructor argument of this lambda, so the inner
        // content works on the same state holders that the dialogs above read and reset.
        val screenContent = SettingsScreenLambda(
                snackbarHost,
                scaffoldState,
                darkThemeState,
                ratingState,
                recentCarsState,
                clearDataState,
                recentCarsCount,
                activity,
                scope
            )

        // Both lambdas are wrapped with fixed integer keys before they are passed; the remaining
        // arguments are nulls, zeros and false, followed by three flag words.
        g0.g3_2.a(
            imePadding,
            scaffoldState,
            androidx.appcompat.widget.o_2.A(composer, 1327952122, action),
            b,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            androidx.appcompat.widget.o_2.A(composer, -1160306637, screenContent),
            composer,
            3456,
            12582912,
            131056
        )
    }
}
