package ads

import com.zenvovel.ads.interstitial.InterstitialAd

/** Show result of a zenvovel interstitial: true once it is dismissed, false when it could not be shown. */
class WortiseShowListener(
    private val callback: (Boolean) -> Unit,
    private val manager: WortiseAdManager,
    private val adUnitId: String,
) : InterstitialAd.Listener {
    override fun onInterstitialDismissed(ad: InterstitialAd) {
        callback(true)
    }

    override fun onInterstitialFailedToShow(ad: InterstitialAd, error: String) {
        manager.loadedAds.remove(adUnitId)
        callback(false)
    }
}
