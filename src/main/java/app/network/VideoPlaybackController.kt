/*
 * Tracks the playback position, volume and background job for one cached video asset, and can
 * restart the listener's player from the start.
 */
package app.network

import app.ads.state.ActionCallback
import app.ui.helpers.UiUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

class VideoPlaybackController(
    videoAsset: CacheItem,
    private val listener: LayoutHolder,
    requestContext: RequestContext,
    private val dispatcher: CoroutineDispatcher
) {
    private var playbackPosition: Long = 0L
    /**
     * The starting volume is 0.01, which is 1 divided by 100.
     */
    private var volume: Float = 1f / 100.0f
    private var job: Job? = null
    private val scope: Lazy<PlaybackClock> = UiUtils.createUnsafeLazy(
        ActionCallback(VideoPlayerDefaults.defaults, videoAsset, PlaybackClock(), requestContext, 6)
    )
    private val duration: Long = videoAsset.duration

    /**
     * Rewinds to 0, cancels any running job, marks the listener as loading, resets the player and
     * its state, then prepares it asynchronously and turns off the session events.
     */
    fun reset() {
        playbackPosition = 0L
        job?.cancel(null)
        job = null
        listener.isLoading = true
        listener.mediaPlayer?.reset()
        listener.resetState()
        listener.mediaPlayer?.prepareAsync()
        listener.session?.events?.setEnabled(false)
    }
}
