package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/** Wrapper that calls savedCarsScreen with the lowest flag bit set (flags or 1) */
internal class SavedCarsScreenWrapper2(
    private val activity: V4SavedCarsActivity,
    private val savedCarsState: z.o0_2,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Ignores the incoming int and reuses the captured flags with bit 0 set, so savedCarsScreen
     * runs instead of skipping.
     */
    override fun invoke(composer: Composer?, int: Int) {
        V4SavedCarsActivity.savedCarsScreen(activity, savedCarsState, composer, flags or 1)
    }
}
