/*
 * Logs the outcome of a completed fetch task under the ConfigFetchListener tag.
 */
package app.ui

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Reports how a remote-config fetch of [owner] ended; [kind] tells the callers apart in the log.
 */
class ConfigFetchListener(private val owner: Any, private val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // task.result is read only in the success branch, since getResult on a failed Task throws.
        Log.d("ConfigFetchListener", "${owner.javaClass.simpleName}($kind): fetch ${if (task.isSuccessful) "activated ${task.result}" else "failed"}")
    }
}
