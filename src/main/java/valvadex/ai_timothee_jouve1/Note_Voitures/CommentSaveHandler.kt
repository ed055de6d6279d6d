/*
 * Saves the edited comment by passing its current text to onSave, then leaves edit mode.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class CommentSaveHandler(val onSave: Function1<String, Unit>,
                         val commentText: MutableState<String>, val editing: MutableState<Boolean>
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke(): Unit {
        onSave(commentText.value)
        // Editing is cleared only after onSave returns, so onSave still runs while edit mode is
        // on.
        editing.value = false
        return Unit
    }
}
