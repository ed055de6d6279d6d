/*
 * Builds the make entry area inside a box scope. A first call gets the view model's filteredModels
 * value, a MakeTextChangeAction, a focus-aware modifier and keyboard actions. A box-scope call
 * then gets the expanded flag, a dismiss callback and a MakeDropdownContent lambda. The same
 * expanded state goes to MakeTextChangeAction, MakeFieldIcon, KeyboardDoneAction,
 * CollapseMenuAction and the dropdown, so a write through any of them reaches this content on its
 * next recomposition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.data.Make

/** The make text field together with the dropdown menu listing the makes. */
class EvaluationMakeMenuContent(
    val activity: V4EvaluationActivity,
    val hasFocus: MutableState<Boolean>,
    val expanded: MutableState<Boolean>,
    val filter: z0.w_2,
    val makes: State<List<Make>>
) : (g0.o1_2, Composer, Int) -> Unit {
    override fun invoke(
        boxScope: g0.o1_2,
        composer: Composer,
        changedFlags: Int
    ) {
        val value = activity.viewModel.filteredModels
        val keyboardOptions = e0.s0_2(6, 7)
        val keyboardActions = e0.r0_2(KeyboardDoneAction(expanded, filter), 59)

        // Remembers the focus callback for as long as the focus state stays the same.
        composer.startReplaceableGroup(1157296644)
        val focusStateChanged = composer.changed(hasFocus)
        var onFocusChanged = composer.rememberedValue()
        // rememberedValue returns Composer.Empty on first composition, so a FocusChangeAction is
        // built then, and again only when changed reports a different hasFocus; otherwise the
        // stored instance is reused.
        if (focusStateChanged || onFocusChanged == Composer.Empty) {
            onFocusChanged = FocusChangeAction(hasFocus)
            composer.updateRememberedValue(onFocusChanged)
        }
        composer.endReplaceableGroup()
        // The remembered value comes back as Any?, so it is cast to a one-argument function type
        // before being passed on with Modifier.
        val fieldModifier = y.q1_2.f(z0.b_2.a(Modifier, onFocusChanged as (Any?) -> Unit))

        g0.s2.a(value, MakeTextChangeAction(activity, makes, hasFocus, expanded), fieldModifier, false, false, null,
            EvaluationLambdas.label, null, null,
            androidx.appcompat.widget.o_2.A(composer, -677776657, MakeFieldIcon(makes, expanded)), false, null,
            keyboardOptions, keyboardActions, false, 0, null, null, null, composer, 806879232, 0, 511416)

        // Reading expanded.value during composition subscribes this content to the flag, so
        // opening or closing the menu recomposes it.
        val isExpanded = expanded.value

        // Remembers the dismiss callback for as long as the expanded state stays the same.
        composer.startReplaceableGroup(1157296644)
        val expandedStateChanged = composer.changed(expanded)
        var onDismiss = composer.rememberedValue()
        // Same rule as for the focus callback: a CollapseMenuAction is built on first composition
        // or when expanded is a different state.
        if (expandedStateChanged || onDismiss == Composer.Empty) {
            onDismiss = CollapseMenuAction(expanded)
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceableGroup()

        boxScope.a(isExpanded, onDismiss as () -> Unit, null,
            androidx.appcompat.widget.o_2.A(composer, 1687052586,
                MakeDropdownContent(makes, filter, activity, expanded)),
            composer, 35840, 4)
    }
}
