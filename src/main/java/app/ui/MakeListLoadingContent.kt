/*
 * Composable body that gets the composer and change flags. When the makes list is not empty, it
 * passes the current loading flag to a further composable. When no input changed and the composer
 * can skip, it jumps to the group's end instead.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import valvadex.ai_timothee_jouve1.Note_Voitures.data.Make
import kotlin.jvm.internal.Lambda

internal class MakeListLoadingContent(private val makesState: State<List<Make>>, private val loadingState: MutableState<Boolean>) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(value1: Any, value2: Any): Any {
        val composer = value1 as Composer
        val changed: Int = (value2 as Number).toInt()
        if ((changed and 0b1011) != 2 || !composer.skipping) {
            if (!makesState.value.isEmpty()) {
                val value: Boolean = loadingState.value
                g0.p1_2.a_5.a(value, null, composer, 512, 2)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
