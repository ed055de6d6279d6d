/*
 * When a() is invoked, sets the first value to false and the second to the localized "try again"
 * ad consent error string.
 */
package app.ui;

import valvadex.ai_timothee_jouve1.Note_Voitures.R;
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity;

public final class AdConsentCallback implements na.b_2.a_2 {
    public final V4SettingsActivity settingsActivity;
    public final k0.j1_2 preferenceEnabled;
    public final k0.j1_2 preferenceSummary;

    public AdConsentCallback(V4SettingsActivity settingsActivity, k0.j1_2 preferenceEnabled, k0.j1_2 preferenceSummary) {
        this.settingsActivity = settingsActivity;
        this.preferenceEnabled = preferenceEnabled;
        this.preferenceSummary = preferenceSummary;
    }

    @Override // na.b_2.a_2
    public final void a() {
        preferenceEnabled.setValue(Boolean.FALSE);
        // The string is looked up through the settings activity, so it comes from that activity's
        // resources.
        preferenceSummary.setValue(settingsActivity.getString(R.string.settings_ad_consent_error_try_again));
    }
}
