/*
 * Zero-argument action that sends the feedback form through the system share sheet. It reads the
 * contact address from the activity's SettingsViewModel. The subject, body, categories and
 * include-extra flag come from Compose state at the moment it runs, so the intent reflects what
 * the form shows then.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.car.dao.FeedbackCategory
import app.car.dao.SettingsViewModel
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class ShareFeedbackAction(val activity: V4SettingsActivity, val categories: SnapshotStateList<FeedbackCategory>, val subject: MutableState<String>, val text: MutableState<String>, val includeExtra: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The cast throws ClassCastException if the activity's view model is not a
            // SettingsViewModel.
            val settings = activity.viewModelDelegate.value as SettingsViewModel
            // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in a
            // one-element array.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(settings.contactEmail.value))
            // Categories BUG and FEATURE give "[B, F] " before the subject; with no category only
            // the subject remains.
            putExtra(Intent.EXTRA_SUBJECT, StringBuilder().apply { categories.forEachIndexed { i, it -> if (i == 0) append("[") ; append(it.name.take(1)).apply { append(if (i < categories.size - 1) ", " else "] ") } } }.append(subject.value).toString())
            // Body is the text, a separator, version info, then device info only when includeExtra
            // is true.
            putExtra(Intent.EXTRA_TEXT, text.value.plus("\n\n==========\n").plus(activity.appVersionInfo.value).plus(if (includeExtra.value) activity.deviceInfo.value else ""))
        }
        // A chooser is shown on every share.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.contact_form_share)))
    }
}
