/*
 * Sort options for the saved cars list, each carrying the string resource of its displayed title.
 */
package app.car.dao

import valvadex.ai_timothee_jouve1.Note_Voitures.R

enum class SavedCarsSort(val titleRes: Int) {
    NONE(titleRes = R.string.saved_cars_sort_none),
    NAME(titleRes = R.string.saved_cars_sort_name),
    RATING(titleRes = R.string.saved_cars_sort_rating),
}
