/*
 * Builds the completion callback that InterstitialAds uses. Success passes straight through;
 * failure retries with the Unity placement held in the shared reference, loading it for mode 0 and
 * showing it for any other mode.
 */
package app.playlist2

import android.app.Activity
import kotlin.jvm.internal.Ref

// Falls back to the Unity placement when the Zenvovel ad could not be used.
internal fun InterstitialAds.UnityFallbackCallback(
    callback: (Boolean) -> Unit,
    adUnitRef: Ref.ObjectRef<String>,
    activity: Activity,
    mode: Int
): (Boolean) -> Unit {
    return { success ->
        if (success) {
            callback(true)
        } else {
            val unityAdUnit = adUnitRef.element
            if (unityAdUnit.isNotEmpty()) {
                // A missing Unity manager throws here rather than reporting false.
                val unityMgr = unityManager
                    ?: throw UninitializedPropertyAccessException("lateinit property unity has not been initialized")
                when (mode) {
                    0 -> unityMgr.loadAd(activity, unityAdUnit) { callback(it) }
                    else -> unityMgr.showAd(activity, unityAdUnit) { callback(it) }
                }
            } else {
                callback(false)
            }
        }
    }
}
