package app.playlist3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.AppDelegate
import app.model.Movie
import app.media.MediaDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A movie, its details and the related list shown with it. */
class DetailViewModel(
    @JvmField val repository: AppDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val playlistData = MutableLiveData<Movie?>()
    @JvmField val itemData = MutableLiveData<MediaDetails?>()
    @JvmField val refreshData = MutableLiveData<List<*>?>()

    val playlistId: Int = savedStateHandle.get<Int>("playlistId") ?: 0
    val itemId: Int = savedStateHandle.get<Int>("itemId") ?: 0

    init {
        // The movie from its playlist's list first, then its details from the server (an M3U list
        // has none to ask, so its own fields stand in), then movies of the same categories.
        viewModelScope.launch(Dispatchers.IO) {
            val movie = repository.fetchPlaylist(playlistId).items.firstOrNull { it.id == itemId } ?: return@launch
            publish(ListRefresher(this@DetailViewModel, movie, null))
            val info = repository.fetchVodInfo(playlistId, itemId) ?: movie
            val details = MediaDetails(
                backdrop = info.backdrop, overview = info.plot, release = info.release,
                genres = ArrayList(info.genres.values), runtime = info.duration, rating = info.rating,
            )
            publish(SourceSyncCollector(this@DetailViewModel, movie, details, null))
            publish(ListUpdater(this@DetailViewModel, repository.fetchRelated(playlistId, itemId, movie.genres, 10), null))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun publish(body: Any) = withContext(Dispatchers.Main, body as suspend CoroutineScope.() -> Unit)
}
