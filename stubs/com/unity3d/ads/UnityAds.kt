// Stand-in for Unity Ads (an ad service that can't run here): initialization completes at once,
// no placement ever fills, so load and show report failure to their listeners.
package com.unity3d.ads

import android.app.Activity
import android.content.Context

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()
    fun onInitializationFailed(message: String)
}

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String)
    fun onUnityAdsFailedToLoad(placementId: String, message: String)
}

interface IUnityAdsShowListener {
    fun onUnityAdsShowComplete(placementId: String)
    fun onUnityAdsShowFailure(placementId: String, message: String)
}

object UnityAds {
    fun initialize(context: Context, gameId: String, testMode: Boolean, listener: IUnityAdsInitializationListener) {
        listener.onInitializationComplete()
    }

    fun load(placementId: String, listener: IUnityAdsLoadListener) {
        listener.onUnityAdsFailedToLoad(placementId, "No fill")
    }

    fun show(activity: Activity, placementId: String, listener: IUnityAdsShowListener) {
        listener.onUnityAdsShowFailure(placementId, "No ad loaded")
    }
}
