package ads

import android.app.Activity
import androidx.activity.ComponentActivity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/** Loads and shows Unity interstitial placements; the callback gets true when the ad loaded or was shown. */
class UnityAdManager(activity: ComponentActivity) {
    var loadedAds: MutableMap<String, Any?> = LinkedHashMap()

    fun loadAd(activity: Activity, placementId: String, callback: (Boolean) -> Unit) {
        UnityAds.load(placementId, object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) {
                loadedAds[placementId] = placementId
                callback(true)
            }

            override fun onUnityAdsFailedToLoad(placementId: String, message: String) {
                callback(false)
            }
        })
    }

    fun showAd(activity: Activity, placementId: String, callback: (Boolean) -> Unit) {
        loadedAds.remove(placementId)
        UnityAds.show(activity, placementId, object : IUnityAdsShowListener {
            override fun onUnityAdsShowComplete(placementId: String) {
                callback(true)
            }

            override fun onUnityAdsShowFailure(placementId: String, message: String) {
                callback(false)
            }
        })
    }
}
