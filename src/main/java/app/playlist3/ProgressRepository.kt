/*
 * Tracks playback progress for a playlist. On creation it starts clearOldProgressCoroutine2 for
 * the saved "playlistId", or 0 when that argument is absent. saveProgress checks the active
 * player's position against the runtime and stores an entry through InsertIfAbsentContinuation.
 */
package app.playlist3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ProgressSource
import com.rallerel.model.VodProgress
import app.playback.PlayerRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProgressRepository(
    val vodProgressRepository: ProgressSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val mutableProgress = MutableLiveData<VodProgress?>(null)
    val progress: MutableLiveData<VodProgress?> = mutableProgress

    /** The playlist's movie progress by item id. */
    val movies = MutableLiveData<Map<Int, VodProgress>>()

    /** The positions of a list of progress entries, in their order (PublishIdsContinuation). */
    @JvmField val idsLive = MutableLiveData<List<Int>>()

    private val mutableLastWatched = MutableLiveData<Long?>(null)
    val lastWatched: LiveData<Long?> = mutableLastWatched

    init {
        val playlistId = savedStateHandle.get<Int>("playlistId") ?: 0
        viewModelScope.launch(Dispatchers.IO) { clearOldProgressCoroutine2(this@ProgressRepository, playlistId) }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun saveProgress(vodId: Int, playlistId: Int, position: Int, type: String) {
        // Milliseconds are converted to whole seconds. The !! calls throw when no ExoPlayer is
        // active.
        val currentSec = (PlayerRegistry.getActiveExoPlayer()!!.currentPosition / 1000).toInt()
        val durationSec = (PlayerRegistry.getActiveExoPlayer()!!.duration / 1000).toInt()
        // Progress is only kept when playback is outside a 6% margin at the start and the end
        val tolerance = (durationSec * 0.06).toInt()

        // Example: a 3600 s video gives a tolerance of 216, so only 217–3383 s is saved. With 10 s
        // the tolerance rounds to 0, allowing 1–9 s. The stored position is the caller's argument,
        // not currentSec.
        if (currentSec > tolerance && currentSec < durationSec - tolerance) {
            val seriesProgress =
                VodProgress(
                    0,
                    vodId,
                    playlistId,
                    position,
                    System.currentTimeMillis() / 1000L,
                    type,
                )

            // GlobalScope keeps the insert running even after this ViewModel is cleared.
            @Suppress("UNCHECKED_CAST")
            GlobalScope.launch(Dispatchers.IO, block = InsertIfAbsentContinuation(this, vodId, playlistId, type, seriesProgress, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
