/*
 * Starts interstitial loads on top of the shared base loader, built with the default loader
 * config. A request whose ad id is already loaded is turned away: a failure report is posted for
 * the callback and a finished-failure result is recorded. Any other request goes to the base
 * class's load path with its audio link.
 */
package app.network

import ads.AdRequest
import com.zenvovel.ads.mediation.chartboost.`ChartboostInterstitial$interstitialCallback$1`
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class InterstitialLoader(
    adUnitLoader: AdUnitLoader,
    adUnitRenderer: AdSession,
    private val uiPoster: UiPoster,
    sdkConfig: AtomicReference<ConfigModel>,
    backgroundExecutorService: ScheduledExecutorService,
    adApiCallbackSender: AdDescriber,
    session: SessionHolder,
    base64Wrapper: Base64Wrapper,
    eventTracker: ImpressionRequestQueue
) : BaseAdLoader(
    adUnitLoader,
    adUnitRenderer,
    sdkConfig,
    backgroundExecutorService,
    adApiCallbackSender,
    session,
    base64Wrapper,
    eventTracker,
    AdLoaderConfig.DEFAULT
) {

    fun loadAd(request: AdRequest, callback: `ChartboostInterstitial$interstitialCallback$1`, audioLink: String?) {
        val adId = request.adId

        if (isAlreadyLoaded(adId)) {
            val returnRunnable = FailureReport(callback, request)
            // The failure report reaches the callback through the UI poster instead of running on
            // the calling thread.
            uiPoster.postSafely(returnRunnable)
            reportResult(LoadStatus.FINISH_FAILURE, ErrorReason.UNKNOWN, adId)
        } else {
            startLoad(adId, request, callback, audioLink)
        }
    }
}
