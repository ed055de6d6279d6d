/*
 * Holds one criterion's editable evaluation. The rating, comment and evaluated flag are Compose
 * states, so edits recompose whatever reads them.
 */
package app.car.dao

import androidx.compose.runtime.MutableState

data class EvaluatedCriterion(
    val id: Long,
    val name: String,
    val category: String,
    val rating: MutableState<Double>,
    val maxRating: Int,
    val comment: MutableState<String>,
    val isEvaluated: MutableState<Boolean>
)
