/*
 * Lazy list item that remembers a FlagChangeAction for flag and passes it to the activity's
 * FlagToggle, so every toggle writes into flag.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/** List item showing a toggle that updates [flag]. */
class SavedCarsListComposable(
    val activity: V4SavedCarsActivity,
    val flag: MutableState<Boolean>
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        screen: LazyItemScope,
        composer: Composer,
        changedFlags: Int
    ) {
        // Masked flags of 16 with skipping allowed mean no input changed, so the group is skipped.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1157296644)
            val flagChanged = composer.changed(flag)
            var onChange = composer.rememberedValue()
            // A new action is built on first composition, when rememberedValue is Composer.Empty,
            // or when changed reports a different flag; otherwise FlagToggle receives the same
            // stored instance.
            if (flagChanged || onChange == Composer.Empty) {
                onChange = FlagChangeAction(flag)
                composer.updateRememberedValue(onChange)
            }
            composer.endReplaceableGroup()
            activity.FlagToggle(onChange as (Boolean) -> Unit, composer, 64)
        }
    }
}
