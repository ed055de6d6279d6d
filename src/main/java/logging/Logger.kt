/*
 * Sends every message to logcat at debug level under the tag Note_Voitures.
 */
package logging

import android.util.Log

/** The app's debug log. */
object Logger {
    fun log(msg: String) {
        Log.d("Note_Voitures", msg)
    }
}
