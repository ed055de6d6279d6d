/*
 * Mirrors the banner's load result into a Compose state and a callback: a load sets both to true,
 * a failure to false, and open, click and close events do nothing.
 */
package app.ui

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import androidx.compose.runtime.MutableState

/**
 * Ad listener updating visibility state of banner ad and reporting callback result.
 */
class BannerAdListener(
    private val loadState: MutableState<Boolean>,
    private val onLoadResult: (Boolean) -> Unit
) : AdListener() {
    override fun onAdLoaded() {
        // The state is set before the callback runs, so the callback already sees the new value.
        loadState.value = true
        onLoadResult(true)
        qg.a_2.a("Banner ad shown.")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loadState.value = false
        onLoadResult(false)
        qg.a_2.a("Banner ad failed to load: $error.")
    }

    override fun onAdOpened() {}

    override fun onAdClicked() {}

    override fun onAdClosed() {}
}
