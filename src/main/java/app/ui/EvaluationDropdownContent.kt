/*
 * Composable content for a column scope. It passes the view model's modelInput with an
 * EvaluationModelChange callback to g0.s2.a. It then passes expandedState's value, a dismiss
 * callback and EvaluationDropdownItems to the column scope. The callbacks given to these children
 * are cached in the Composer's remembered slots and rebuilt only when a keyed state changes or
 * nothing is stored yet, so recompositions reuse the same instances. EvaluationModelChange and
 * EvaluationDropdownIcon share the criteria list and the flag states with this content, so a value
 * written by one is seen by the others.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import app.car.dao.EvaluationViewModel

internal class EvaluationDropdownContent(
    private val activity: V4EvaluationActivity,
    private val platformContext: androidx.compose.ui.platform.h2_2,
    private val expandedState: MutableState<Boolean>,
    private val menuModifier: z0.w_2,
    private val otherFlagState: MutableState<Boolean>,
    private val criteriaState: State<List<String>>,
    private val menuColors: z0.i_2
) : Function3<g0.o1_2, Composer, Int, Unit> {
        override fun invoke(
            columnScope: g0.o1_2,
            composer: Composer,
            bitmask: Int
        ) {
            val viewModel: EvaluationViewModel = activity.viewModel
            val modelInput = viewModel.modelInput
            val contentPadding = e0.s0_2(7, 7)
            composer.startReplaceableGroup(511388516)
            // Both changed calls run before the check, so every composition consults each key even
            // when the first already reports a change, and the slot order stays the same across
            // passes.
            val changedKey1: Boolean = composer.changed(platformContext)
            val capsule: Boolean = composer.changed(expandedState)
            var cursor: Any? = composer.rememberedValue()
            if (changedKey1 or capsule || cursor == Composer.Empty) {
                cursor = EvaluationKeyboardAction(platformContext, expandedState)
                composer.updateRememberedValue(cursor)
            }
            composer.endReplaceableGroup()
            // The remembered value is untyped, so it is cast back to the callback type that was
            // stored above.
            val onCloseDropdown = cursor as (Unit) -> Unit
            val dropdownShape = e0.r0_2(onCloseDropdown, 59)
            val composed = z0.y_2.a(Modifier, menuModifier)
            composer.startReplaceableGroup(1157296644)
            // This callback is keyed on otherFlagState alone, so changes to platformContext or
            // expandedState leave the cached instance in place.
            val focusStateChanged = composer.changed(otherFlagState)
            var cursor1 = composer.rememberedValue()
            if (focusStateChanged || cursor1 == Composer.Empty) {
                cursor1 = EvaluationFocusAction(otherFlagState)
                composer.updateRememberedValue(cursor1)
            }
            composer.endReplaceableGroup()
            val optionsContainsKey = cursor1 as (String) -> Unit
            val modifierWithNestedScroll = y.q1_2.f(
                z0.b_2.a(composed, optionsContainsKey)
            )
            val criteria: State<List<String>> = criteriaState
            g0.s2.a(
                modelInput,
                EvaluationModelChange(activity, criteria, otherFlagState, expandedState),
                modifierWithNestedScroll,
                false, false, null, EvaluationComposables.fieldLabel,
                null,
                null,
                androidx.appcompat.widget.o_2.A(composer, -804417754, EvaluationDropdownIcon(
                    criteria,
                    expandedState
                )),
                false, null, contentPadding, dropdownShape, false, 0,
                null, null,
                null, composer, 806879232, 0, 511416
            )
            // Reading the state during composition makes this scope recompose whenever the flag
            // flips, which keeps the open argument current.
            val dropdownExpanded: Boolean = expandedState.value
            composer.startReplaceableGroup(1157296644)
            val changedKey2 = composer.changed(expandedState)
            var cursor2 = composer.rememberedValue()
            if (changedKey2 || cursor2 == Composer.Empty) {
                // Keyed on expandedState only, so a fresh EvaluationDismissAction is built just
                // when that state object changes.
                cursor2 = EvaluationDismissAction(expandedState)
                composer.updateRememberedValue(cursor2)
            }
            composer.endReplaceableGroup()
            columnScope.a(
                dropdownExpanded, cursor2 as () -> Unit,
                null,
                androidx.appcompat.widget.o_2.A(composer, -241214815, EvaluationDropdownItems(
                    criteriaState, activity, platformContext, menuColors, expandedState
                )),
                composer, 35840, 4
            )
        }
    }
