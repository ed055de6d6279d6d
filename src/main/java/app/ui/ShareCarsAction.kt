package app.ui

import android.content.Intent
import app.car.dao.CriterionCategory
import app.car.dao.SettingsViewModel
import k0.j1_2
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

class ShareCarsAction(val activity: V4SettingsActivity, val makes: u0.u_2<CriterionCategory>, val subject: j1_2<String>, val text: j1_2<String>, val includeExtra: j1_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            val settings = activity.viewModelDelegate.value as SettingsViewModel
            putExtra(Intent.EXTRA_EMAIL, arrayOf(settings.contactEmail.value))
            // Makes "Audi" and "BMW" give "[A, B] " before the subject; with no makes only the
            // subject remains.
            putExtra(Intent.EXTRA_SUBJECT, StringBuilder().apply { makes.forEachIndexed { i, it -> if (i == 0) append("[") ; append(it.name.take(1)).apply { append(if (i < makes.size - 1) ", " else "] ") } } }.append(subject.value).toString())
            // Body is the text, a separator, version info, then device info only when includeExtra
            // is true.
            putExtra(Intent.EXTRA_TEXT, text.value.plus("\n\n==========\n").plus(activity.appVersionInfo.value).plus(if (includeExtra.value) activity.deviceInfo.value else ""))
        }
        // A chooser is shown on every share.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.contact_form_share)))
    }
}
