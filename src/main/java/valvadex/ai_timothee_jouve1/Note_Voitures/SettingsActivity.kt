/*
 * Hosts the settings screens. onCreate places the root SettingsFragment in the container. When a
 * preference names another fragment, onPreferenceStartFragment instantiates it through the
 * fragment factory and swaps it in on the back stack. It also uses the preference's title as the
 * activity title. recreate is replaced by finishing and restarting with the same intent, using
 * fade transitions.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import app.ui.SettingsFragment

/**
 * Displays the user's settings to modify.
 */
class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // Only on a first start: after a recreation the fragment manager restores the screens.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(R.id.linear_settings_fragment_container, SettingsFragment()).commit()
    }

    public override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Restarts the activity with a fade instead of the default recreation.
    override fun recreate() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, pref.fragment.toString())
        // Links the new screen to the calling fragment, with request code 0.
        fragment.setTargetFragment(caller, 0)
        // The back stack entry lets back, and the up button through onBackPressed, return to the
        // calling screen before the activity closes.
        supportFragmentManager.beginTransaction().replace(R.id.linear_settings_fragment_container, fragment).addToBackStack(null).commit()

        title = pref.title
        return true
    }
}
