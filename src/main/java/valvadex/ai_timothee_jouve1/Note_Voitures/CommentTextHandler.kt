/*
 * Copies each new text value into commentText in full, so the stored comment tracks the edited
 * field.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class CommentTextHandler(val commentText: MutableState<String>) : Lambda<Unit>(1),
    Function1<String, Unit> {

    override fun invoke(it: String): Unit {
        commentText.value = it
        return Unit
    }
}
