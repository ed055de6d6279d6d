/*
 * Implements three callback interfaces over two untyped fields, each method casting them to its
 * own types. a builds the settings summary for the recent cars count. e returns what release.c.i
 * gives for the stored n6.s_2. run replaces pc.z_2's b field with qe.h_2.c of the stored value.
 */
package app.ui;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import valvadex.ai_timothee_jouve1.Note_Voitures.R;

public final class PreferenceSummaryTask implements Preference.g_2, w6.b_2.a_2, ve.a_2
{
    public final Object field1;
    public final Object field2;

    public PreferenceSummaryTask(Object _field1, Object _field2)
    {
        field1 = _field1;
        field2 = _field2;
    }

    @Override
    public final Object e()
    {
        u6.l_2 release = (u6.l_2) field1;
        n6.s_2 cr = (n6.s_2) field2;
        return release.c.i(cr);
    }

    // Summary of the recent cars count preference, pluralized by the selected entry.
    @Override
    public final CharSequence a(Preference preference)
    {
        SettingsFragment _this = (SettingsFragment) field1;
        ListPreference listPreference = (ListPreference) field2;
        int minTimesBeforeTimeConstraintsApply = SettingsFragment.INITIAL_VALUE;

        zf.h_2.e("this$0", _this);
        zf.h_2.e("it", preference);
        // The selected value is turned into text and parsed as an int to choose the plural form,
        // and it is also inserted as the format argument. A value of "5" picks the form for 5 and
        // shows 5. A non-numeric value throws NumberFormatException.
        return _this.getResources().getQuantityString(R.plurals.settings_recent_cars_count_summary, Integer.parseInt(String.valueOf(listPreference.K())), listPreference.K());
    }

    @Override
    public final void run()
    {
        pc.z_2 _this = (pc.z_2) field1;
        de.b_2 $store = (de.b_2) field2;
        de.b_2 defaultValue = pc.z_2.c;
        _this.getClass();
        _this.b = qe.h_2.c($store);
    }
}
