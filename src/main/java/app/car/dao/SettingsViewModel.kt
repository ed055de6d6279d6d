/*
 * Copies remote config values into LiveData once, in the constructor, so views can observe them.
 * This class does not refresh them after a later fetch.
 */
package app.car.dao

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SettingsViewModel(repository: RemoteConfigRepository) : ViewModel() {
    // Variable LiveData pour observer les changements de valeur
    val dbMigrationMode = MutableLiveData<Int>()
    val contactEmailAddress = MutableLiveData<String>()
    val contactFaqUrl = MutableLiveData<String>()
    val mainEvaluationButtonDisplayMode = MutableLiveData<Int>()
    val comparisonUiEnabled = MutableLiveData<Boolean>()
    val settingsUiEnabled = MutableLiveData<Boolean>()
    val savedCarsUiEnabled = MutableLiveData<Boolean>()

    init {
        // Setting value must happen on the main thread, so this view model has to be created
        // there.
        dbMigrationMode.value = repository.getInt("db_migration_mode")
        contactEmailAddress.value = repository.getString("contact_email_address")
        contactFaqUrl.value = repository.getString("contact_faq_url")
        // AppConfigViewModel reads the same key, and each sees the config active when it was
        // built.
        mainEvaluationButtonDisplayMode.value =
            repository.getInt("main_evaluation_button_display_mode")
        comparisonUiEnabled.value = repository.getBoolean("flag_comparison_ui_v4")
        settingsUiEnabled.value = repository.getBoolean("flag_settings_ui_v4")
        savedCarsUiEnabled.value = repository.getBoolean("flag_saved_cars_ui_v4")
    }
}
