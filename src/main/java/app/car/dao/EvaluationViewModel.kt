/*
 * Holds the state of a car evaluation form as Compose snapshot state and turns it into flows for
 * the screen. The make and model text feed suggestion flows over the makes parsed from the app's
 * car-model data. The repository's criteria become editable ratings grouped by category.
 * Validation and saving each run on the view-model scope through separate job classes that read
 * this object's fields, so the form state must be filled in before validate or saveEvaluation is
 * called.
 */
package app.car.dao

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import valvadex.ai_timothee_jouve1.Note_Voitures.ApplicationController
import valvadex.ai_timothee_jouve1.Note_Voitures.data.CarModelsParser
import valvadex.ai_timothee_jouve1.Note_Voitures.data.Make
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class EvaluationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The cast throws if the application object is not an ApplicationController.
     */
    val carRepository: CarRepository = (application as ApplicationController).repository

    var makeInput by mutableStateOf(TextFieldValue(""))
    var modelInput by mutableStateOf(TextFieldValue(""))
    val generalComment = mutableStateOf("")
    val evaluationResult = mutableStateOf(EvaluationResult.NONE)
    val rating = mutableStateOf("--/--")

    val hasChanges = mutableStateOf(false)

    val confirmationShown = mutableStateOf(false)
    val makes: List<Make> = CarModelsParser(application).parseCarModels().makes
    /**
     * snapshotFlow emits again whenever the make text changes, and mapLatest drops a filter still
     * running when newer input arrives. Matching is a case-insensitive substring test, so an empty
     * input keeps every make.
     */
    val filteredMakesFlow = snapshotFlow { makeInput.text }
        .mapLatest { input -> makes.filter { it.make.contains(input, true) } }

    /**
     * Models are offered only once the make text equals a known make exactly, case included. A
     * make typed in different case, or only partly typed, yields an empty list.
     */
    val filteredModelsFlow = snapshotFlow { makeInput.text to modelInput.text }
        .mapLatest { (make, model) -> makes.find { it.make == make }?.models?.map { it.model }?.filter { it.contains(model, true) } ?: emptyList() }

    // Enabled criteria, sorted and grouped by category, each starting at half of its maximum rating
    val groupedCriteriaFlow = carRepository.criteria.map { criteria ->
        criteria.filter { it.isActive }
            .sortedBy { it.category }
            .map {
                // A maximum of 5, for example, starts at 2.5. Each criterion starts marked as
                // evaluated with an empty comment. Sorting before groupBy keeps the categories in
                // sorted order.
                EvaluatedCriterion(
                    it.id,
                    it.name,
                    it.category,
                    mutableStateOf(it.ratingOutOf / 2.0),
                    it.ratingOutOf,
                    mutableStateOf(""),
                    mutableStateOf(true)
                )
            }
            .groupBy { it.category }
    }

    fun showConfirmation() {
        confirmationShown.value = true
    }

    fun setEvaluationResult(evaluationResult: EvaluationResult) {
        this.evaluationResult.value = evaluationResult
    }

    /** Checks the input in [CheckSaveErrorCoroutine], which sets the status and the mark. */
    fun validate(criteria: Map<String, List<EvaluatedCriterion>>) {
        viewModelScope.launch { CheckSaveErrorCoroutine(this@EvaluationViewModel, criteria)() }
    }

    fun saveEvaluation(criteria: Map<String, List<EvaluatedCriterion>>) {
        // The coroutine is cancelled along with viewModelScope when the view model is cleared.
        viewModelScope.launch { SaveCarJob(this@EvaluationViewModel, criteria).run() }
    }
}
