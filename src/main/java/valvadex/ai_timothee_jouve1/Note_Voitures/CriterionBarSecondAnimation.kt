/*
 * Runs the bar the other way from the first animation. It snaps the bar to full, then shrinks it
 * over 1000 ms to rating / maxMark, so the track behind it comes into view as the bar falls back.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class CriterionBarSecondAnimation(
    val animatable: Animatable<Float, AnimationVector1D>,
    val rating: Double,
    val maxMark: Double
) {
    suspend fun invoke() {
        animatable.snapTo(1f)

        animatable.animateTo(
            targetValue = (rating / maxMark).toFloat(),
            animationSpec = tween(1000)
        )
    }
}
