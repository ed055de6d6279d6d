package app.ui

import app.car.dao.BestCriterionRatingCall
import app.car.dao.CarByIdQuery
import app.car.dao.Criterion
import valvadex.ai_timothee_jouve1.Note_Voitures.V4MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Helper to perform search by criterion in a coroutine
suspend fun V4MainActivity.searchByCriterion(criterion: Criterion) {
    // Both lookups run on the IO dispatcher, off the caller's thread.
    searchByCriterionResultRating.value = withContext(
        Dispatchers.IO
    ) { BestCriterionRatingCall(viewModel.repository, criterion.id).invoke() }
    // No rating row, or a rating of -1.0, means nothing rated, so the car is cleared without a
    // lookup.
    val result = searchByCriterionResultRating.value
    if (result == null || result.rating == -1.0) {
        searchByCriterionResultCar.value = null
    } else {
        searchByCriterionResultCar.value = withContext(
            Dispatchers.IO
        ) { CarByIdQuery(viewModel.repository, searchByCriterionResultRating.value!!.carId).invoke() }
    }
}
