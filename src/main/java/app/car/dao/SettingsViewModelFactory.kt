/*
 * Builds SettingsViewModel with a config repository, a constructor argument the default factory
 * cannot supply.
 */
package app.car.dao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SettingsViewModelFactory(private val repository: RemoteConfigRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java))
            return SettingsViewModel(repository) as T
        // Any other requested class is refused.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
