package app.ui

import android.content.Context
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import com.google.android.gms.ads.AdView

/**
 * Provides the reusable banner ad instance to the Compose AndroidView factory.
 *
 * @property activity Activity hosting the banner view.
 */
class AdViewSupplier(
    private val activity: V4SavedCarsActivity
) : (Context) -> AdView {
    /**
     * The context argument is ignored. Returns the activity's single AdView and throws if it is
     * null.
     */
    override fun invoke(it: Context): AdView =
        activity.adView!!
}
