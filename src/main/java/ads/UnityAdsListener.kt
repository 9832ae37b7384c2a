package ads

import android.util.Log
import com.unity3d.ads.IUnityAdsInitializationListener

/** Logs the outcome of the Unity Ads start. */
class UnityAdsListener : IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
        Log.d("UnityAds", "initialized")
    }

    override fun onInitializationFailed(message: String) {
        Log.e("UnityAds", "initialization failed: $message")
    }
}
