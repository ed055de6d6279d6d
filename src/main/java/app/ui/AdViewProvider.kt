package app.ui

import android.content.Context
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import com.google.android.gms.ads.AdView

/**
 * Exposes existing AdView instances to the Compose tree.
 *
 * @property activity Host activity providing ad references.
 */
class AdViewProvider(
    private val activity: V4SavedCarsActivity
) : (Context) -> AdView {
    /**
     * Ignores the context and returns the same AdView each time. Throws if adView is null.
     */
    override fun invoke(it: Context): AdView =
        activity.adView!!
}
