/*
 * Stores each slider value, widened from Float to Double, into sliderState.rating's value.
 */
package app.ui

import app.car.dao.EvaluatedCriterion

class SliderValueUpdater(private val sliderState: EvaluatedCriterion) : (Float) -> Unit {
    override fun invoke(value: Float) {
        sliderState.rating.value = value.toDouble()
    }
}
