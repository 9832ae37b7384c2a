/*
 * Loads and shows interstitial ads for three placements. It tries the Zenvovel SDK first and falls
 * back to the matching Unity placement through UnityFallbackCallback. Each placement maps to a
 * Zenvovel ad unit and a Unity placement name. Loaded Zenvovel ads are tracked in the manager's
 * loadedAds map, keyed by ad unit, and removed when shown. initAds creates both managers, which
 * every other method reads. When the build flag disables ads, each entry point reports success at
 * once.
 */
package app.playlist2

import android.app.Activity
import androidx.activity.ComponentActivity
import ads.UnityAdManager
import ads.UnityAdsListener
import ads.WortiseAdManager
import ads.WortiseInterstitialListener
import ads.WortiseShowListener
import core.AppContextHolder
import app.playlist3.BuildConfigFlags
import com.unity3d.ads.UnityAds
import com.zenvovel.ads.AdSettings
import com.zenvovel.ads.ZenvovelSdk
import com.zenvovel.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

object InterstitialAds {
    var retryDelaySeconds = 30
    var zenvovelManager: WortiseAdManager? = null
    var unityManager: UnityAdManager? = null

    // The placement of the player's periodic interstitial.
    val PLAYER = InterstitialType.VOD

    init {
        AppContextHolder.get().getSharedPreferences("magma", 0)
    }

    /**
     * Creates both managers with empty loaded-ad maps and initializes each SDK with the
     * application context. Each manager is published to its field only after its SDK's initialize
     * call returns.
     */
    fun initAds(activity: ComponentActivity) {
        activity.getSharedPreferences("magma", 0)

        val zenvovel = WortiseAdManager(activity)
        zenvovel.loadedAds = LinkedHashMap()

        activity.getSharedPreferences("magma", 0)
        AdSettings.setTestEnabled(false)

        ZenvovelSdk.initialize(
            activity.applicationContext,
            "YOUR_ZENVOVEL_ASSET_KEY",
            { }
        )
        zenvovelManager = zenvovel

        val unity = UnityAdManager(activity)
        unity.loadedAds = LinkedHashMap()

        UnityAds.initialize(
            activity.applicationContext,
            "YOUR_UNITY_GAME_ID",
            false,
            UnityAdsListener()
        )
        unityManager = unity
    }

    /**
     * An ad counts as ready when it is recorded as loaded in either manager; a null manager counts
     * as not ready.
     */
    fun isInterstitialReady(type: InterstitialType): Boolean {
        val (zenvovelKey, unityKey) = when (type) {
            InterstitialType.ANDROID -> "YOUR_ZENVOVEL_ANDROID_AD_UNIT" to "Interstitial_Android"
            InterstitialType.VOD -> "YOUR_ZENVOVEL_VOD_AD_UNIT" to "Interstitial_Vod"
            InterstitialType.CAST -> "YOUR_ZENVOVEL_CAST_AD_UNIT" to "Interstitial_Cast"
        }

        return zenvovelManager?.loadedAds?.containsKey(zenvovelKey) == true ||
            unityManager?.loadedAds?.containsKey(unityKey) == true
    }

    /**
     * A Zenvovel load is attempted only when its manager exists and canLoad allows the unit. A
     * failed or refused Zenvovel load falls back to a Unity load (mode 0). Without a Zenvovel
     * manager the load goes straight to Unity.
     */
    fun loadInterstitial(
        activity: Activity,
        type: InterstitialType,
        callback: (Boolean) -> Unit
    ) {
        if (!BuildConfigFlags.adsEnabled) {
            callback(true)
            return
        }

        // Ref.ObjectRef lets the when branches set the Unity placement as a side effect, and lets
        // the fallback closure read it later.
        val unityAdUnit = Ref.ObjectRef<String>().apply { element = "" }
        val zenvovelId = when (type) {
            InterstitialType.ANDROID -> "YOUR_ZENVOVEL_ANDROID_AD_UNIT".also {
                unityAdUnit.element = "Interstitial_Android"
            }
            InterstitialType.VOD -> "YOUR_ZENVOVEL_VOD_AD_UNIT".also {
                unityAdUnit.element = "Interstitial_Vod"
            }
            InterstitialType.CAST -> "YOUR_ZENVOVEL_CAST_AD_UNIT".also {
                unityAdUnit.element = "Interstitial_Cast"
            }
        }

        if (zenvovelId.isEmpty()) {
            callback(false)
            return
        }

        val zenvovel = zenvovelManager
        if (zenvovel != null) {
            val fallback = UnityFallbackCallback(callback, unityAdUnit, activity, 0)
            if (zenvovel.canLoad(zenvovelId)) {
                val ad = InterstitialAd(activity, zenvovelId)
                ad.setListener(WortiseInterstitialListener(fallback, zenvovel, zenvovelId))
                ad.loadAd()
            } else {
                fallback(false)
            }
        } else if (unityAdUnit.element.length > 0) {
            unityManager?.loadAd(activity, unityAdUnit.element) { callback(it) }
        }
    }

    /**
     * When nothing is recorded as loaded, it loads first and shows only if the load succeeded; a
     * failed load reports false without showing.
     */
    fun showInterstitial(
        activity: Activity,
        type: InterstitialType,
        callback: (Boolean) -> Unit
    ) {
        if (!BuildConfigFlags.adsEnabled) {
            callback(true)
            return
        }

        if (isInterstitialReady(type)) {
            showLoadedInterstitial(activity, type) { callback(it) }
        } else {
            loadInterstitial(activity, type) { loaded ->
                if (loaded) {
                    showLoadedInterstitial(activity, type, callback)
                } else {
                    callback(false)
                }
            }
        }
    }

    // Other spellings of showInterstitial used by the callers.
    fun showInterstitialAdGeneric(activity: Activity, type: InterstitialType, callback: (Boolean) -> Unit) =
        showInterstitial(activity, type, callback)

    fun show(activity: Activity, type: InterstitialType, callback: (Boolean) -> Unit) =
        showInterstitial(activity, type, callback)

    /**
     * A tracked Zenvovel ad is removed from loadedAds before it is shown, so it cannot be shown
     * twice. An entry that is null or no longer available is also dropped, and the Unity placement
     * is shown instead (fallback mode 1).
     */
    fun showLoadedInterstitial(
        activity: Activity,
        type: InterstitialType,
        callback: (Boolean) -> Unit
    ) {
        if (!BuildConfigFlags.adsEnabled) {
            callback(true)
            return
        }

        val unityAdUnit = Ref.ObjectRef<String>().apply { element = "" }
        val zenvovelId = when (type) {
            InterstitialType.ANDROID -> "YOUR_ZENVOVEL_ANDROID_AD_UNIT".also {
                unityAdUnit.element = "Interstitial_Android"
            }
            InterstitialType.VOD -> "YOUR_ZENVOVEL_VOD_AD_UNIT".also {
                unityAdUnit.element = "Interstitial_Vod"
            }
            InterstitialType.CAST -> "YOUR_ZENVOVEL_CAST_AD_UNIT".also {
                unityAdUnit.element = "Interstitial_Cast"
            }
        }

        if (zenvovelId.isEmpty()) {
            callback(false)
            return
        }

        val zenvovel = zenvovelManager
        if (zenvovel != null) {
            val fallback = UnityFallbackCallback(callback, unityAdUnit, activity, 1)
            val loadedAds = zenvovel.loadedAds
            if (loadedAds.containsKey(zenvovelId)) {
                val ad = loadedAds[zenvovelId] as InterstitialAd?
                if (ad != null && ad.isAvailable()) {
                    loadedAds.remove(zenvovelId)
                    ad.setListener(WortiseShowListener(fallback, zenvovel, zenvovelId))
                    ad.showAd(activity)
                } else {
                    loadedAds.remove(zenvovelId)
                    fallback(false)
                }
            } else {
                fallback(false)
            }
        } else if (unityAdUnit.element.length > 0) {
            // Without a Zenvovel manager the Unity placement is shown directly.
            unityManager?.showAd(activity, unityAdUnit.element) { callback(it) }
        }
    }
}
