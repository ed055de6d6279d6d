package app.car.dao

/**
 * maxRating counts toward the total only when isEvaluated holds true.
 */
data class EvaluatedCriterion(
    val id: Long,
    val name: String,
    val category: String,
    val rating: k0.j1_2<Double>,
    val maxRating: Int,
    val comment: k0.j1_2<String>,
    val isEvaluated: k0.j1_2<Boolean>
)
