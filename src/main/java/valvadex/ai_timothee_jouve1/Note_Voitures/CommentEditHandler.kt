/*
 * Edit action of the comment editor: switches the editing state on so the editor shows.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class CommentEditHandler(val editing: MutableState<Boolean>) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke(): Unit {
        // Only turns editing on; the comment text is left unchanged.
        editing.value = true
        return Unit
    }
}
