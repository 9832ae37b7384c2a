package app.network

import app.ads.Ad
import app.events.ImpressionEvent
import app.events.ShowRequestEvent
import app.listeners.AdEventListener

/**
 * Notifies the ad's callback that an impression was recorded ([callbackType] 0) or that the ad
 * was requested to show (any other value), logging when the ad or its callback is missing.
 */
internal class CallbackNotifier(
    private val ad: Ad?,
    private val callback: AdEventListener?,
    private val adDescriber: AdDescriber,
    private val callbackType: Int,
) : () -> Unit {
  override fun invoke() {
    // Only 0 means an impression; every other value, including unexpected ones, is treated as a
    // show request.
    when (callbackType) {
      0 -> {
        // A missing ad is logged as an error, but a missing callback only at info level, since a
        // listener is optional.
        val currentAd = ad ?: run {
          SdkUtils.logError("Ad is missing on onImpressionRecorded", null)
          return
        }
        val currentCallback = callback ?: run {
          SdkUtils.logInfo("Callback missing for ${adDescriber.describe(currentAd)} on onImpressionRecorded")
          return
        }
        // A fresh event object is built per call, so listeners never share event state.
        currentCallback.onImpressionRecorded(ImpressionEvent())
      }
      else -> {
        val currentAd = ad ?: run {
          SdkUtils.logError("Ad is missing on onAdRequestedToShow", null)
          return
        }
        val currentCallback = callback ?: run {
          SdkUtils.logInfo("Callback missing for ${adDescriber.describe(currentAd)} on onAdRequestedToShow")
          return
        }
        currentCallback.onAdRequestedToShow(ShowRequestEvent())
      }
    }
  }
}
