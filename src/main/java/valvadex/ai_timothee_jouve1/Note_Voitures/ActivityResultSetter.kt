/*
 * Stores each activity result it receives into the shared state, replacing the previous value, so
 * code that reads that state sees the newest result.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

class ActivityResultSetter(
    val result: MutableState<ActivityResult>
) : (ActivityResult) -> Unit {

    override fun invoke(it: ActivityResult) {
        result.value = it
    }
}
