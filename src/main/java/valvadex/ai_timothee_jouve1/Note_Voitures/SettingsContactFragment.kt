/*
 * Builds the contact and feedback settings screen and wires each row to an outside app: an email
 * composer, the app store, a FAQ page and a changelog page. onCreatePreferences inflates the rows,
 * then reads the contact email and FAQ address once from the view model, which is backed by the
 * application's remote config repository. A row whose value is null or blank is removed from the
 * screen. Click handling goes to companion functions that take the fragment, start an intent and
 * return true.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.car.dao.RemoteConfigRepository
import app.car.dao.SettingsViewModel
import app.car.dao.SettingsViewModelFactory

@Keep
class SettingsContactFragment : PreferenceFragmentCompat() {
    /**
     * The view model is created lazily on first access. That first access happens in
     * onCreatePreferences, when the activity is attached and its application can be cast to
     * ApplicationController for the repository.
     */
    val rcViewModel: SettingsViewModel by viewModels {
        val rcRepository: RemoteConfigRepository =
            (activity?.application as ApplicationController).rcRepository
        SettingsViewModelFactory(rcRepository)
    }

    /**
     * The factory gets its repository directly, so no creation extras are passed to it.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run before any findPreference call. Until it runs, the screen has no rows to
        // find.
        setPreferencesFromResource(R.xml.settings_contact, rootKey)

        val emailPreference =
            findPreference<Preference?>(getString(R.string.settings_key_email))
        // The value is read only once, here. A value that arrives later changes nothing until the
        // preferences are created again.
        val email = rcViewModel.contactEmailAddress.value
        // Both null and whitespace-only values count as missing. For example, "  " removes the
        // email row.
        if (email == null || email.isBlank()) {
            if (emailPreference != null) {
                preferenceManager.preferenceScreen.removePreference(
                    emailPreference
                )
            }
        } else {
            // The listener captures this email string, so later clicks use the value read above.
            emailPreference!!.onPreferenceClickListener =
                Preference.OnPreferenceClickListener { preference ->
                    sendFeedbackEmail(this, email, preference)
                }
        }

        val playStorePreference =
            findPreference<Preference>(getString(R.string.settings_key_play_store))
        // The package name is captured once and put into both store URLs.
        val packageName = requireContext().packageName
        playStorePreference!!.onPreferenceClickListener =
            Preference.OnPreferenceClickListener { preference ->
                openPlayStore(this, packageName, preference)
            }

        val faqLinkPreference =
            findPreference<Preference?>(getString(R.string.settings_key_faq))
        // This follows the same remove-or-wire rule as the email row above.
        val faqLink = rcViewModel.contactFaqUrl.value
        if (faqLink == null || faqLink.isBlank()) {
            if (faqLinkPreference != null) {
                preferenceManager.preferenceScreen.removePreference(
                    faqLinkPreference
                )
            }
        } else {
            faqLinkPreference!!.onPreferenceClickListener =
                Preference.OnPreferenceClickListener { preference ->
                    openUrlPreference(this, faqLink, preference)
                }
        }

        val changelogPreference =
            findPreference<Preference?>(getString(R.string.settings_key_changelog_feedback))
        // Unlike the email and FAQ rows, this row is always kept and wired.
        changelogPreference!!.onPreferenceClickListener =
            Preference.OnPreferenceClickListener { preference ->
                openChangelog(this, preference)
            }
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so it comes back after returning from another screen.
        activity?.setTitle(R.string.settings_category_feedback)
    }

    /// Function to gather some useful information for debugging
    private fun getInfoAboutDevice(activity: FragmentActivity): String {
        // The version name and code are fixed literals here; they are not read from the installed
        // package.
        var dumpInfo = "\n App Version Name: 9.0"
        dumpInfo += "\n App Version Code: 88"
        dumpInfo += "\n OS Version: " + System.getProperty("os.version")
        dumpInfo += " (" + Build.VERSION.INCREMENTAL + ')'
        dumpInfo += "\n OS API Level: " + Build.VERSION.SDK
        dumpInfo += "\n Device: " + Build.DEVICE
        dumpInfo += "\n Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ')'
        dumpInfo += "\n Manufacturer: " + Build.MANUFACTURER
        dumpInfo += "\n Other tags: " + Build.TAGS

        val outMetrics = DisplayMetrics()
        // The sizes come from the activity's default display, measured in pixels.
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels
        val heightPixels = outMetrics.heightPixels
        dumpInfo = "$dumpInfo\n Screen Width: $widthPixels"
        dumpInfo = "$dumpInfo\n Screen Heigth: $heightPixels"

        // This is the external storage state string reported by Environment, for example
        // "mounted".
        val sdCardState = Environment.getExternalStorageState()
        dumpInfo = "$dumpInfo\n SD Card state: $sdCardState"

        // Dump Properties:
        val props = System.getProperties()
        // Each system property is added as a line of the form " > key = value", in the order the
        // Properties enumeration returns them.
        val keys = props.keys()
        while (keys.hasMoreElements()) {
            val key = keys.nextElement() as String
            val value = props[key] as String
            dumpInfo = dumpInfo + "\n > " + key + " = " + value
        }
        return dumpInfo
    }

    companion object {
        private fun sendFeedbackEmail(
            fragment: SettingsContactFragment,
            email: String,
            preference: Preference
        ): Boolean {
            // The intent sends plain text. EXTRA_EMAIL takes an array, even for a single
            // recipient. The body starts with blank lines and a separator, followed by the device
            // dump.
            val intent = Intent(Intent.ACTION_SEND).apply {
                setType("text/plain")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_SUBJECT, "Car Rate feedback")

                val activity = fragment.requireActivity()
                val infoAboutDevice = "\n\n\n==========\n" + fragment.getInfoAboutDevice(activity)
                putExtra(Intent.EXTRA_TEXT, infoAboutDevice)
            }
            // Wrapping the intent in a chooser lets the user pick the mail app each time.
            fragment.startActivity(
                Intent.createChooser(
                    intent,
                    fragment.getString(R.string.settings_email_chooser_title)
                )
            )
            // Returning true tells the preference framework that the click was handled.
            return true
        }

        private fun openPlayStore(
            fragment: SettingsContactFragment,
            packageName: String,
            preference: Preference
        ): Boolean {
            try {
                // The store's market scheme is tried first. If no installed app can handle it, the
                // same details page opens as an https web address.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
            return true
        }

        private fun openUrlPreference(
            fragment: SettingsContactFragment,
            url: String,
            preference: Preference
        ): Boolean {
            // The remote config URL is parsed as-is, with no check on its scheme.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }

        private fun openChangelog(
            fragment: SettingsContactFragment,
            preference: Preference
        ): Boolean {
            // The address is fixed here and does not come from remote config.
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app-links.example/changelog")
                )
            )
            return true
        }
    }
}
