/*
 * Gives screens the remote feature flags, the evaluation button mode and the car and criterion
 * flows, all taken from the application object. Each flag is read once, when the view model is
 * built, so a later config fetch is not seen by this instance.
 */
package app.car.dao

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import valvadex.ai_timothee_jouve1.Note_Voitures.ApplicationController
import kotlinx.coroutines.flow.Flow

class AppConfigViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast throws ClassCastException if the app runs under another Application class, and
     * every field below repeats it.
     */
    private val preferences = (application as ApplicationController)
        .getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE)
    private val editor = preferences.edit()
    val mainEvaluationButtonDisplayMode = (application as ApplicationController)
        .rcRepository.getInt("main_evaluation_button_display_mode")
    val settingsUiEnabled = (application as ApplicationController).rcRepository.getBoolean("flag_settings_ui_v4")
    val savedCarsUiEnabled = (application as ApplicationController).rcRepository.getBoolean("flag_saved_cars_ui_v4")
    val comparisonUiEnabled = (application as ApplicationController).rcRepository.getBoolean("flag_comparison_ui_v4")
    val adPersonalizationFormAvailable =
        (application as ApplicationController).rcRepository.getBoolean("flag_ad_personalization_form_available")
    val evaluationUiEnabled =
        (application as ApplicationController).rcRepository.getBoolean("flag_evaluation_ui_v4")
    val repository = (application as ApplicationController).repository
    /**
     * Each emitted car comes with its ratings, read in one Room transaction and re-emitted when
     * the tables change.
     */
    val criterionRatings: Flow<List<CarWithCriteria>> = repository.criterionRatings
    val criteria = repository.criteria
}
