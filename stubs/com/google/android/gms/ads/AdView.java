// Stand-in for the Google Mobile Ads SDK: no ad is ever served; a load reports failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner slot that stays empty: every loadAd ends in onAdFailedToLoad, posted on the main looper. */
public class AdView extends FrameLayout {
    private static final String TAG = "AdView";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable reportFailure = this::reportFailure;
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** For layouts; the ads:adSize / ads:adUnitId attributes are not read, as nothing is served. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize size) {
        // Accepts repeat calls; the SDK throws IllegalStateException once a size is set.
        adSize = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Reports failure later on the main looper, to the listener set by then (the app sets it after loadAd). */
    public void loadAd(AdRequest request) {
        // Logs even with no size or unit id, where the SDK throws IllegalStateException.
        Log.d(TAG, "loadAd " + adSize + " for unit " + adUnitId + ": not served here");
        mainHandler.removeCallbacks(reportFailure);
        mainHandler.post(reportFailure);
    }

    private void reportFailure() {
        AdListener listener = adListener;
        if (listener != null) listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad is served in this build."));
    }

    /**
     * Empty; the SDK pauses ad processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    /** A destroyed view reports nothing more. */
    public void destroy() {
        mainHandler.removeCallbacks(reportFailure);
        adListener = null;
    }
}
