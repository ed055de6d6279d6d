/*
 * Content lambda that delegates composition to V4SavedCarsActivity.listStateContent with the
 * captured activity and visibleState. It passes the fixed value 64 rather than the incoming
 * bitmask.
 */
package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

internal class SavedCarsVisibilityContent(
    private val activity: V4SavedCarsActivity,
    private val visibleState: z.o0_2
) : Function3<t.d_2, Composer, Int, Unit> {
        override fun invoke(
            animatedVisibilityScope: t.d_2,
            composer: Composer,
            bitmask: Int
        ) {
            val enterAnimation = k0.d0_2.a
            V4SavedCarsActivity.listStateContent(activity, visibleState, composer, 64)
        }
    }
