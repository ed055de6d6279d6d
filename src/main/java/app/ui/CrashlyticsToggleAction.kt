/*
 * Applies a Crashlytics on or off choice. It sets collection in the Crashlytics SDK and saves the
 * choice to preferences under a fixed key. It then mirrors the choice on the view model and
 * launches RestartSnackbarAction in the given scope.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity
import app.car.dao.V4SettingsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CrashlyticsToggleAction(
	val activity: V4SettingsActivity,
	val scope: CoroutineScope,
	val settingsState: g0.p3_2
) : (Boolean) -> Unit {
	override fun invoke(crashlyticsEnabled: Boolean) {
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(crashlyticsEnabled)
		val viewModel: V4SettingsViewModel = activity.viewModel
		// apply() writes the preference in the background without blocking the caller.
		viewModel.preferencesEditor.putBoolean("is_firebase_crashlytics_enabled", crashlyticsEnabled)
			.apply()
		viewModel.crashlyticsEnabled = crashlyticsEnabled
		scope.launch {
			RestartSnackbarAction(
				settingsState = settingsState,
				activity = activity,
			).invoke()
		}
	}
}
