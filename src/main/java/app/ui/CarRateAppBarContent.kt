/*
 * Renders an app bar icon button whose click runs an EnableSavedCarsFlagAction bound to the given
 * boolean state. The action is cached in the composer's remembered slot inside a replaceable
 * group, so recompositions reuse one instance.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// App bar action: an icon button whose click handler is remembered per state
class CarRateAppBarContent(
    val state: MutableState<Boolean>
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // Skips the whole body when the flag check passes and the composer allows skipping.
        if (intValue and 0b1010001 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1157296644)
            val enableSavedCars = state
            val invalid = composer.changed(enableSavedCars)
            var rememberedValue: Any? = composer.rememberedValue()
            // Rebuilt only when the state reference changed or nothing was remembered yet.
            if (invalid || rememberedValue == Composer.Empty) {
                rememberedValue = EnableSavedCarsFlagAction(enableSavedCars)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            IconButtonKt.IconButton(rememberedValue as () -> Unit, null, false, null, CarScreenComposables.deleteSelectedIcon, composer, 24576, 14)
        }
    }
}
