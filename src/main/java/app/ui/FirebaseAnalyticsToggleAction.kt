/*
 * Applies a Firebase Analytics on or off choice. It sets collection on the analytics instance and
 * passes the value to one more call. It saves the value to preferences under a fixed key and
 * mirrors it on the view model. Finally it launches RestartSnackbarAction in the given scope.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.car.dao.V4SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseAnalyticsToggleAction(
	val activity: V4SettingsActivity,
	val scope: CoroutineScope,
	val settingsState: g0.p3_2
) : (Boolean) -> Unit {
	override fun invoke(firebaseEnabled: Boolean) {
		FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(firebaseEnabled)
		cd.b_2.a().b(firebaseEnabled)
		val viewModel: V4SettingsViewModel = activity.viewModel
		// apply() writes the preference in the background without blocking the caller.
		viewModel.preferencesEditor.putBoolean("is_firebase_analytics_enabled", firebaseEnabled)
			.apply()
		viewModel.firebaseAnalyticsEnabled = firebaseEnabled
		scope.launch {
			RestartSnackbarAction(
				settingsState = settingsState,
				activity = activity,
			).invoke()
		}
	}
}
