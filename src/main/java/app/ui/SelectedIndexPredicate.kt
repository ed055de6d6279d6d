/*
 * Predicate that is true only when its argument equals the settings view model's globalMarkOutOf,
 * read on each call. For example, 20 matches only while that value is 20.
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity

internal class SelectedIndexPredicate(
    private val activity: V4SettingsActivity
) : (Int) -> Boolean {
        override fun invoke(int: Int): Boolean {
            var predicateResult: Boolean
            if (int == activity.viewModel.globalMarkOutOf) {
                predicateResult = true
            } else {
                predicateResult = false
            }
            return predicateResult
        }
    }
