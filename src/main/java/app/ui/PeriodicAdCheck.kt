/*
 * Starts a background load of the current stream's movie or series data, then runs a timed loop
 * that shows a player interstitial ad at most once per 45 minutes. The loop reads the last-ad
 * timestamp from serieIdState every minute and overwrites it after an ad, so any other writer of
 * that state moves the schedule. run suspends for as long as the loop lasts, so callers launch it
 * in a coroutine and stop it by cancelling that coroutine.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.common.findActivity
import app.model.MediaItem
import app.model.MediaKind
import app.model.StreamLink
import app.playlist2.AdManager
import app.playlist2.InterstitialAds
import app.playlist3.ProgressRepository
import app.playlist3.loadMoviesCoroutine2
import app.playlist3.loadSeriesCoroutine2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PeriodicAdCheck(
    private val viewModel: ProgressRepository,
    private val context: Context,
    private val state: MutableState<MediaItem?>,
    private val contentState: MutableState<Int>,
    private val serieIdState: MutableLongState,
) {

    suspend fun run(scope: CoroutineScope) {

        // Only a StreamLink triggers a load; any other item, or null, goes straight to the ad
        // loop.
        if (state.value is StreamLink) {

            if (state.value!!.type == MediaKind.MOVIE) {

                val lang =
                    contentState.value
                val id = state.value!!.id

                // launch returns at once, so the load runs on IO in the view model's scope,
                // outlives this routine and is not awaited.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    loadMoviesCoroutine2(viewModel, lang, id)
                }

            } else if (state.value!!.type == MediaKind.SERIE) {

                val lang =
                    contentState.value
                val id = state.value!!.id

                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    loadSeriesCoroutine2(viewModel, lang, id)
                }
            }
        }

        val maxWaitTime = 45 * 60 * 1_000L
        var timeSinceLastAd = 0L
        val checkInterval = 60 * 1_000L  // Check every 60 seconds

        // The loop ends only when the difference is exactly 45 minutes; a smaller value keeps it
        // waiting and a larger one shows an ad and resets to 0, so it normally runs until
        // cancelled at delay.
        while (timeSinceLastAd < maxWaitTime) {

            // Wait for the interval
            delay(checkInterval)

            // Calculate time since last ad
            val currentTime = System.currentTimeMillis()
            val currentTime2 = serieIdState
            // For example, a last ad at 0 and a check at 46 minutes give 2,760,000 ms, which
            // exceeds 2,700,000 and shows an ad.
            timeSinceLastAd = currentTime - currentTime2.longValue

            // Show ad if interval has passed
            if (timeSinceLastAd > maxWaitTime) {

                // Find activity
                val activity = context.findActivity()
                // With no activity found the ad is skipped, but the timestamp is still reset
                // below, so the next attempt comes 45 minutes later.
                if (activity != null) {
                    AdManager.showInterstitial(activity, InterstitialAds.PLAYER, AdActions.afterPlayerAd)
                }

                // Update last shown time
                currentTime2.longValue = System.currentTimeMillis()
                timeSinceLastAd = 0L
            }
        }
    }
}
