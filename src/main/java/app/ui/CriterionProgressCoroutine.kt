package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import viewmodel.CriterionScore

/** Animates [animatable] to the ratio of the criterion's score to its maximum. */
suspend fun CriterionProgressCoroutine(animatable: u.b_2<Float, u.l_2>, progress: CriterionScore) {
    // Ratio of score to maxScore, e.g. 3 of 4 gives 0.75; a maxScore of 0 yields Infinity or NaN.
    val value = (progress.score.value.toFloat() / progress.maxScore.value).toFloat()
    val animationSpec = ga.u0_2.w(1000, 0, null, 6)
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        u.b_2.c(animatable, value,
                animationSpec, null, continuation, 12)
    }
}
