/*
 * Supplies the summary of a settings list preference by formatting its current value into the
 * settings_rating_out_of_summary string. The summary is rebuilt on each call.
 */
package app.ui;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import valvadex.ai_timothee_jouve1.Note_Voitures.R;

public final class SummaryProvider implements Preference.g_2
{
    public final SettingsFragment fragment;
    public final ListPreference listPreference;

    public SummaryProvider(SettingsFragment _fragment, ListPreference _listPreference)
    {
        fragment = _fragment;
        listPreference = _listPreference;
    }

    // Summary of the rating scale preference, built from its selected entry.
    @Override
    public final CharSequence a(Preference preference)
    {
        int minTimesBeforeTimeConstraintsApply = SettingsFragment.INITIAL_VALUE;
        SettingsFragment fragment_ = fragment;

        zf.h_2.e("this$0", fragment_);
        zf.h_2.e("it", preference);
        // The value is passed on without parsing, so unlike the recent cars summary, a non-numeric
        // value does not throw here.
        return fragment_.getString(R.string.settings_rating_out_of_summary, listPreference.K());
    }
}
