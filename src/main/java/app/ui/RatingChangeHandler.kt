/*
 * Gets a number, narrows it to Float and stores it widened to Double in the criterion's rating
 * state, so 3.5f becomes 3.5.
 */
package app.ui

import app.car.dao.EvaluatedCriterion
import kotlin.jvm.internal.Lambda

internal class RatingChangeHandler(private val viewModel: EvaluatedCriterion) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        val floatValue: Float = (value as Number).toFloat()
        viewModel.rating.value = floatValue.toDouble()
        return Unit
    }
}
