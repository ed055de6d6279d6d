/*
 * Returns the activity's one banner ad view and ignores the context passed in, so bannerAdView
 * must already be set.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Context
import com.google.android.gms.ads.AdView

internal class AdViewProvider(private val activity: V4MainActivity) : Function1<Context, AdView> {
    override fun invoke(context: Context): AdView = activity.bannerAdView!!
}
