/*
 * Parses the current urlState value into a Uri and starts the activity with an
 * android.intent.action.VIEW intent for it. Nothing here checks that the value is a usable URL or
 * that an app can handle the intent.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class OpenUriAction(
    private val activity: V4SettingsActivity,
    private val urlState: k0.j1_2<String>
) : () -> Unit {
    override fun invoke() {
        val uri = Uri.parse(urlState.value)
        val intent = Intent("android.intent.action.VIEW", uri)
        activity.startActivity(intent)
    }
}
