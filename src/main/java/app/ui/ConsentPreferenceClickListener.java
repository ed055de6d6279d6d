/*
 * Answers a dialog button on the settings screen by launching SettingsFragment.ClearDataCoroutine
 * on the scope b8.x_2.C gives for the fragment, then attaching
 * SettingsFragment.ClearDataCompletionHandler to the launched job.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.preference.Preference;

public final class ConsentPreferenceClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment settingsFragment;
    public final Preference preference;

    public ConsentPreferenceClickListener(SettingsFragment settingsFragment, Preference preference) {
        this.settingsFragment = settingsFragment;
        this.preference = preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsFragment this$0 = this.settingsFragment;
        zf.h_2.e("this$0", this$0);
        // One resultRef instance is passed to both the coroutine and the completion handler, so
        // both work on the same holder.
        zf.t_2 resultRef = new zf.t_2();
        ga.u0_2.n(b8.x_2.C(this$0), null, 0, new SettingsFragment.ClearDataCoroutine(resultRef, this$0, null), 3)
                .A(new SettingsFragment.ClearDataCompletionHandler(resultRef, this$0, preference));
    }
}
