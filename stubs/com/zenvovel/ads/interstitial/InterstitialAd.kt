// Stand-in for the zenvovel SDK's interstitial (an ad service that can't run here): it never
// fills, so loading reports a failure to the listener and showing reports that nothing was shown.
package com.zenvovel.ads.interstitial

import android.app.Activity
import android.content.Context

class InterstitialAd(context: Context, val adUnitId: String) {
    interface Listener {
        fun onInterstitialLoaded(ad: InterstitialAd) {}
        fun onInterstitialFailedToLoad(ad: InterstitialAd, error: String) {}
        fun onInterstitialDismissed(ad: InterstitialAd) {}
        fun onInterstitialFailedToShow(ad: InterstitialAd, error: String) {}
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun loadAd() {
        listener?.onInterstitialFailedToLoad(this, "No fill")
    }

    fun isAvailable(): Boolean = false

    fun showAd(activity: Activity) {
        listener?.onInterstitialFailedToShow(this, "No ad loaded")
    }
}
