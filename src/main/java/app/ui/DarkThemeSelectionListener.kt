package app.ui

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

/**
 * Applies the selected theme and triggers an app-wide night mode update.
 *
 * @property activity Activity hosting the preferences.
 * @property darkModeState State set to false once a theme is picked.
 */
class DarkThemeSelectionListener(
    private val activity: V4SettingsActivity,
    private val darkModeState: MutableState<Boolean>
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Update state, persist selection, and refresh delegate mode
        darkModeState.value = false
        // The second element is the night-mode value. A non-Int throws after the dialog state is
        // already cleared.
        val selectedTheme = (it as Pair<*, *>).second as Int

        val vm = activity.viewModel
        vm.preferencesEditor.putInt("dark_theme", selectedTheme).apply()
        vm.darkTheme = selectedTheme
        // Changing the default night mode recreates running activities, so the preference is saved
        // before this call.
        AppCompatDelegate.setDefaultNightMode(selectedTheme)
    }
}
