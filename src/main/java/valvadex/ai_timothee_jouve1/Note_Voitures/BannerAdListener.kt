/*
 * Mirrors the banner ad's load outcome into adShown, setting it false on failure and true on load,
 * and logs each outcome.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.Logger

class BannerAdListener(val adShown: MutableState<Boolean>) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // A failure that follows an earlier successful load sets the flag back to false.
        adShown.value = false
        Logger.log("Banner ad failed to load: $loadAdError.")
    }

    override fun onAdLoaded() {
        adShown.value = true
        Logger.log("Banner ad shown.")
    }
}
