/*
 * Exposes the activity's banner AdView through a Context-to-AdView function.
 */
package app.ui

import android.content.Context
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import com.google.android.gms.ads.AdView

/** Returns the banner ad view instance. */
class EvaluationBannerAdLambda(
    val activity: V4EvaluationActivity
) : (Context) -> AdView {
    /**
     * The context argument is ignored, and a null adView throws here.
     */
    override fun invoke(context: Context): AdView = activity.adView!!
}
