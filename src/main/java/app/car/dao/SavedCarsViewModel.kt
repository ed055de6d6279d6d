package app.car.dao

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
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

/**
 * Holds the saved cars, the selected car and the list's sort and search state for the saved cars
 * screen.
 */
class SavedCarsViewModel(
    application: Application
) : AndroidViewModel(application) {
    /**
     * The cast requires the Application to be ApplicationController, otherwise construction throws
     * ClassCastException.
     */
    val repository: CarRepository = (application as ApplicationController).repository
    private val sharedPreferences = application.getSharedPreferences(
        "car_rate_shared_preferences",
        Context.MODE_PRIVATE)
    private val preferencesEditor = sharedPreferences.edit()

    private val savedCarsFlow = repository.criterionRatings
    val cars = mutableStateListOf<CarWithCriteria>()
    val sortedCars = mutableStateListOf<CarWithCriteria>()

    init {
        viewModelScope.launch {
            // Each emission replaces both lists, so sortedCars returns to repository order until
            // sortCars runs again.
            savedCarsFlow.collect { savedCars ->
                cars.clear()
                cars.addAll(savedCars)
                sortedCars.clear()
                sortedCars.addAll(cars)
            }
        }
    }

    /**
     * -1L stands for no selected car.
     */
    private val selectedCarId = mutableStateOf(-1L)
    private var _selectedCar = mutableStateOf<CarWithCriteria?>(null)
    val selectedCar: CarWithCriteria?
        get() = _selectedCar.value

    private val _isLoading = mutableStateOf(false)
    val isLoading: Boolean
        get() = _isLoading.value

    /**
     * The empty text starts with the cursor at position 0.
     */
    val searchFieldValue = mutableStateOf(TextFieldValue("", TextRange(0, 0)))

    private val areListOptionsVisible = mutableStateOf(
        sharedPreferences.getBoolean(
        "list_organisation_options_visible",
        false
    ))

    private var sortOrder = SavedCarsSort.NONE

    private val _isAscending = mutableStateOf(true)
    val isAscending: Boolean
        get() = _isAscending.value

    val filteredCars = mutableStateListOf<CarWithCriteria>()

    /**
     * Sorts sortedCars in place, while cars keeps repository order. NONE and any other order leave
     * sortedCars unchanged.
     */
    fun sortCars() {
        when (sortOrder) {
            SavedCarsSort.NAME -> {
                // Compares the displayed title rather than the raw make, so the order matches what
                // the list shows.
                val sortCarsCaseInsensitive: Comparator<CarWithCriteria> = if (isAscending) {
                    Comparator { eCar, lCar ->
                        String.CASE_INSENSITIVE_ORDER.compare(formatCarName(this, eCar),
                            formatCarName(this, lCar))
                    }
                } else {
                    // Descending swaps the comparator arguments instead of reversing the list
                    // afterwards.
                    Comparator { eCar, lCar ->
                        String.CASE_INSENSITIVE_ORDER.compare(formatCarName(this, lCar),
                            formatCarName(this, eCar))
                    }
                }
                sortedCars.sortWith(sortCarsCaseInsensitive)
            }
            SavedCarsSort.RATING -> {
                if (isAscending) {
                    // Skips sorting when there is at most one car.
                    if (sortedCars.size > 1)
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
     * getCarById runs in a coroutine, so selectedCar keeps its previous value until the call
     * returns.
     */
    fun selectCar(carId: Long) {
        selectedCarId.value = carId
        if (carId != -1L) {
            viewModelScope.launch {
                _selectedCar.value = repository.getCarById(carId)
            }
        }
    }

    companion object {
        fun formatCarName(
            viewModel: SavedCarsViewModel,
            car: CarWithCriteria
        ): String {
            return formatCarTitle(viewModel.getApplication<Application>(), car.car.make, car.car.model)
        }

        /**
         * Builds one share line from the criterion's resolved name and its mark formatted against
         * ratingOutOf.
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
