/*
 * Responds to a consent form error callback by changing the settings screen's ad consent
 * preference: it calls D() on it and passes the try-again error string to F.
 */
package app.ui;

import androidx.preference.Preference;

import valvadex.ai_timothee_jouve1.Note_Voitures.R;

public final class ConsentErrorCallback implements na.b_2.a_2 {
    public final SettingsFragment settingsFragment;

    public ConsentErrorCallback(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void a() {
        SettingsFragment settingsFragment = this.settingsFragment;
        zf.h_2.e("this$0", settingsFragment);
        Preference preference = settingsFragment.adConsentPreference;
        // Each read of adConsentPreference is checked on its own, and a null field throws before
        // D() or F() runs.
        if (preference == null) {
            zf.h_2.i("prefAdConsent");
            throw null;
        }
        preference.D();
        Preference preference2 = settingsFragment.adConsentPreference;
        if (preference2 == null) {
            zf.h_2.i("prefAdConsent");
            throw null;
        }
        preference2.F(settingsFragment.getString(R.string.settings_ad_consent_error_try_again));
    }
}
