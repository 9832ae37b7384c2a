/*
 * Reports an ad shown to the callback using one of two event types, chosen by the index fixed at
 * construction. Both branches pass a partner holder made from the request. Index 0 sends creative
 * event type 2, and every other index, negative ones included, sends type 6.
 */
package app.network

import adevents.CreativeEventType
import adevents.OmidPartnerHolder
import ads.AdRequest
import com.zenvovel.ads.mediation.chartboost.`ChartboostInterstitial$interstitialCallback$1`

class OnAdShownAction(
    private val callback: `ChartboostInterstitial$interstitialCallback$1`,
    private val request: AdRequest,
    private val index: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (index) {
            0 -> {
                val partnerHolder = OmidPartnerHolder(request)
                val eventType = CreativeEventType(2)
                callback.onAdShown(partnerHolder, eventType)
            }
            else -> {
                val partnerHolder = OmidPartnerHolder(request)
                val eventType = CreativeEventType(6)
                callback.onAdShown(partnerHolder, eventType)
            }
        }
    }
}
