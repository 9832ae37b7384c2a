package ads

import androidx.activity.ComponentActivity

/** Keeps the loaded zenvovel interstitials by ad unit until they are shown. */
class WortiseAdManager(activity: ComponentActivity) {
    var loadedAds: MutableMap<String, Any?> = LinkedHashMap()

    // An ad unit that still holds a loaded ad is not loaded again.
    fun canLoad(adUnitId: String): Boolean = !loadedAds.containsKey(adUnitId)
}
