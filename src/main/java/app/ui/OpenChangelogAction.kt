/*
 * Action that opens the changelog web page from the settings screen.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class OpenChangelogAction(val activity: V4SettingsActivity) : () -> Unit {

    override fun invoke() {
        // An implicit ACTION_VIEW intent lets the system choose an app that can open the address.
        activity.startActivity(
            Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/changelog")
                )
        )
    }
}
