/*
 * Animates a comparison bar from empty up to rating / maxMark over 1000 ms. CriterionRow passes
 * the sum of both ratings as maxMark, so a first rating of 3 against 1 ends at 0.75.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class CriterionBarFirstAnimation(
    val animatable: Animatable<Float, AnimationVector1D>,
    val rating: Double,
    val maxMark: Double
) {
    suspend fun invoke() {
        animatable.snapTo(0f)

        animatable.animateTo(
            targetValue = (rating / maxMark).toFloat(),
            animationSpec = tween(1000)
        )
    }
}
