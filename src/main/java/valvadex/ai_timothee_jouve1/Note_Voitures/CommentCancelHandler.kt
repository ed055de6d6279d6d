/*
 * Cancel action of the comment editor: puts the saved comment back into the text state and leaves
 * edit mode, so any unsaved typing is discarded.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class CommentCancelHandler(val savedComment: String?,
                         val commentText: MutableState<String>,
                         val editing: MutableState<Boolean>
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke(): Unit {
        // A null saved comment becomes an empty string, and editing ends.
        commentText.value = savedComment ?: ""
        editing.value = false
        return Unit
    }
}
