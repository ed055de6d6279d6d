package app.ui

import android.content.Context
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import com.google.android.gms.ads.AdView

/** Returns the ad view instance for the banner. */
class EvaluationAdViewLambda(
    val activity: V4EvaluationActivity
) : (Context) -> AdView {
    /**
     * Ignores context and throws NullPointerException if activity.adView is still null when
     * invoked.
     */
    override fun invoke(context: Context): AdView = activity.adView!!
}
