package ads

import com.zenvovel.ads.interstitial.InterstitialAd

/** Load result of a zenvovel interstitial: a loaded ad is kept by its unit, then the callback learns the outcome. */
class WortiseInterstitialListener(
    private val callback: (Boolean) -> Unit,
    private val manager: WortiseAdManager,
    private val adUnitId: String,
) : InterstitialAd.Listener {
    override fun onInterstitialLoaded(ad: InterstitialAd) {
        manager.loadedAds[adUnitId] = ad
        callback(true)
    }

    override fun onInterstitialFailedToLoad(ad: InterstitialAd, error: String) {
        callback(false)
    }
}
