package app.ui

import androidx.compose.runtime.MutableState
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

/**
 * Shows the consent form when one is available, otherwise reports that the consent system is
 * disabled.
 */
class ConsentFormAction(
    val activity: V4SettingsActivity,
    val consentState: MutableState<Boolean>,
    val errorState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // With no consent form, consent is set to false and the disabled-system error is shown
        // instead.
        activity.viewModel.consentForm?.let { form ->
            form.show(activity, AdConsentCallback(activity, consentState, errorState))
        } ?: activity.let { a ->
            consentState.value = false
            errorState.value = a.getString(
                R.string.settings_ad_consent_error_system_disabled)
        }
    }
}
