/*
 * Holds the state of the saved-cars screens as Compose state, so readers recompose on change: the
 * car list collected from the repository, a sorted copy of it, the selected car, the search text
 * and the sort settings. Each repository emission refills both lists and sorts again. Changing the
 * order or direction sorts sortedCars in place, and savedCars filters it by the search text on
 * every read. A car is selected by loading it asynchronously. Edits and deletions launch in
 * viewModelScope through the top-level suspend helpers, which reach the DAO through this view
 * model's repository.
 */
package app.car.dao

import android.app.Application
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ui.computeAverageMark
import app.ui.formatCarTitle
import app.ui.formatCriterionMark
import app.ui.resolveStringName
import valvadex.ai_timothee_jouve1.Note_Voitures.ApplicationController
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import kotlinx.coroutines.launch

class SavedCarsViewModel(
    application: Application
) : AndroidViewModel(application) {
    /**
     * Construction fails with ClassCastException unless the application is an
     * ApplicationController.
     */
    val repository: CarRepository = (application as ApplicationController).repository
    private val sharedPreferences = application.getSharedPreferences(
        "car_rate_shared_preferences",
        Context.MODE_PRIVATE)
    private val preferencesEditor = sharedPreferences.edit()

    private val savedCarsFlow = repository.criterionRatings
    val cars = mutableStateListOf<CarWithCriteria>()
    /**
     * Sorting rearranges only this copy. cars keeps repository order, so a new sort can start
     * again from it.
     */
    val sortedCars = mutableStateListOf<CarWithCriteria>()

    /**
     * -1 means no car is selected. selectCar(-1L) clears the selection without a lookup.
     */
    val selectedCarId = mutableStateOf(-1L)
    private var _selectedCar = mutableStateOf<CarWithCriteria?>(null)
    val selectedCar: CarWithCriteria?
        get() = _selectedCar.value

    /**
     * True while the search bar is shown.
     */
    val isSearchBarShown = mutableStateOf(false)

    val searchFieldValue = mutableStateOf(TextFieldValue("", TextRange(0, 0)))

    /**
     * Read once at construction, with false as the default. Later preference changes do not reach
     * it.
     */
    private val areListOptionsVisible = mutableStateOf(
        sharedPreferences.getBoolean(
        "list_organisation_options_visible",
        false
    ))

    /**
     * NONE leaves sortedCars in whatever order it already has.
     */
    private var sortOrder by mutableStateOf(SavedCarsSort.NONE)

    private val _isAscending = mutableStateOf(true)
    val isAscending: Boolean
        get() = _isAscending.value

    /**
     * Multi-selection consumed by deleteSelectedCars, which empties it.
     */
    val selectedCars = mutableStateListOf<CarWithCriteria>()

    init {
        // The collection lasts until the view model is cleared, because viewModelScope is
        // cancelled then.
        viewModelScope.launch {
            // Each emission replaces both lists, then sortedCars is sorted again in the current
            // order.
            savedCarsFlow.collect { savedCars ->
                cars.clear()
                cars.addAll(savedCars)
                sortedCars.clear()
                sortedCars.addAll(cars)
                sortCars()
            }
        }
    }

    /**
     * NAME compares formatted titles case-insensitively, and RATING compares computeAverageMark
     * values. For descending order both swap the comparator's arguments instead of reversing the
     * result. With titles "BMW" and "audi", plain string order puts "BMW" first, since 'B' < 'a',
     * but this order puts "audi" first when ascending. sortWith is stable, so ties keep their
     * earlier order.
     */
    fun sortCars() {
        when (sortOrder) {
            SavedCarsSort.NAME -> {
                val sortCarsCaseInsensitive: Comparator<CarWithCriteria> = if (isAscending) {
                    Comparator { eCar, lCar ->
                        String.CASE_INSENSITIVE_ORDER.compare(formatCarName(this, eCar),
                            formatCarName(this, lCar))
                    }
                } else {
                    Comparator { eCar, lCar ->
                        String.CASE_INSENSITIVE_ORDER.compare(formatCarName(this, lCar),
                            formatCarName(this, eCar))
                    }
                }
                sortedCars.sortWith(sortCarsCaseInsensitive)
            }
            SavedCarsSort.RATING -> {
                if (isAscending) {
                    if (sortedCars.size > 1)
                        // The average is computed again on each comparison and is not cached.
                        sortedCars.sortWith { eCar, lCar ->
                            compareValues(computeAverageMark(getApplication<Application>(), eCar),
                                computeAverageMark(getApplication<Application>(), lCar))
                        }
                } else {
                    if (sortedCars.size > 1)
                        sortedCars.sortWith { eCar, lCar ->
                            compareValues(computeAverageMark(getApplication<Application>(), lCar),
                                computeAverageMark(getApplication<Application>(), eCar))
                        }
                }
            }
            else -> {}
        }
    }

    /**
     * getCarById runs in a coroutine, so selectedCar is null until the call returns.
     */
    fun selectCar(carId: Long) {
        selectedCarId.value = carId
        // Cleared first, so the previous car is not shown while the lookup runs.
        _selectedCar.value = null
        isEditingSelectedCar.value = false
        if (carId != -1L) {
            viewModelScope.launch {
                _selectedCar.value = repository.getCarById(carId)
                // Set only after a lookup finishes. Selecting -1L leaves its last value as it was.
                isSelectedCarMissing.value = selectedCar == null
            }
        }
    }

    /**
     * True once selectCar has found no car with the id it was given.
     */
    val isSelectedCarMissing = mutableStateOf(false)

    /**
     * Set by editSelectedCar: the details screen opens the selected car's general comment in its
     * editor.
     */
    val isEditingSelectedCar = mutableStateOf(false)

    fun editSelectedCar() {
        isEditingSelectedCar.value = true
    }

    /**
     * Choosing an order sorts the cars again from repository order, so NONE shows that order.
     */
    var sort: SavedCarsSort
        get() = sortOrder
        set(value) {
            sortOrder = value
            // Refilling from cars means ties in the new order keep repository order.
            sortedCars.clear()
            sortedCars.addAll(cars)
            sortCars()
        }

    fun isSortDescending() = !isAscending

    fun toggleSortOrder() {
        // Under NONE this only flips the flag. The next NAME or RATING sort uses it.
        _isAscending.value = !isAscending
        sortCars()
    }

    fun isSearchActive() = isSearchBarShown.value

    var searchQuery: TextFieldValue
        get() = searchFieldValue.value
        set(value) {
            searchFieldValue.value = value
        }

    /**
     * The sorted cars; while searching, only those whose title contains the search text, in any
     * case.
     */
    val savedCars: List<CarWithCriteria>
        get() = if (!isSearchActive()) sortedCars else sortedCars.filter {
            // Runs on every read. An empty query matches every title, because any string contains
            // "".
            formatCarName(this, it).contains(searchQuery.text, ignoreCase = true)
        }

    /**
     * Deletes the selected car with its ratings and returns to the list.
     */
    fun deleteSelectedCar() {
        // Read before selectCar(-1L) resets selectedCarId to -1, so the id of the car to delete is
        // kept.
        val id = selectedCarId.value
        viewModelScope.launch { deleteCar(this@SavedCarsViewModel, id) }
        // The selection clears at once, before the launched delete finishes.
        selectCar(-1L)
    }

    fun deleteSelectedCars() {
        // The ids are copied first because selectedCars is emptied before the coroutine runs. The
        // deletes then run one after another in a single coroutine.
        val ids = selectedCars.map { it.car.id }
        selectedCars.clear()
        viewModelScope.launch { ids.forEach { deleteCar(this@SavedCarsViewModel, it) } }
    }

    fun updateCarComment(comment: String) {
        // editGeneralComment reads selectedCar when the coroutine runs, not when this is called.
        viewModelScope.launch { editGeneralComment(this@SavedCarsViewModel, comment) }
    }

    fun updateCriterionComment(item: CriterionWithCriterionRating, comment: String) {
        // Changes the shared rating object in memory, then saves that same object.
        item.criterionRating.comment = comment
        viewModelScope.launch { editCriterionRating(this@SavedCarsViewModel, item.criterionRating) }
    }

    companion object {
        /**
         * Builds the title from the car's make and model, using the application context. Both
         * sorting and search use this title.
         */
        fun formatCarName(
            viewModel: SavedCarsViewModel,
            car: CarWithCriteria
        ): String {
            return formatCarTitle(viewModel.getApplication<Application>(), car.car.make, car.car.model)
        }

        /**
         * Fills the share_text_line resource with the criterion's resolved name and its mark,
         * formatted against ratingOutOf.
         */
        fun buildShareText(
            viewModel: SavedCarsViewModel,
            criterionWithRating: CriterionWithCriterionRating
        ): String {
            return viewModel.getApplication<Application>().resources.getString(
                R.string.share_text_line,
                resolveStringName(viewModel.getApplication<Application>(), criterionWithRating.criterion.name),
                formatCriterionMark(
                    viewModel.getApplication<Application>(),
                    criterionWithRating.criterionRating.rating,
                    criterionWithRating.criterion.ratingOutOf
                )
            )
        }
    }
}
