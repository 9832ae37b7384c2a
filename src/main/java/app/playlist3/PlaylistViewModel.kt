package app.playlist3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.AppDelegate
import app.model.StreamLink
import com.rallerel.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** The playlist of the "playlistId" argument, once loaded; on the Links route, the item's stream links. */
class PlaylistViewModel(
    @JvmField val repository: AppDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val id: Int = savedStateHandle.get<Int>("playlistId") ?: 0
    @JvmField val selectedPlaylist = MutableLiveData<Playlist?>()

    /** The resolved links, sorted; the link steps write it on the main thread under [mutex]. */
    val channels = MutableLiveData<List<StreamLink>>(emptyList())
    val mutex = Mutex()

    /** Loads the links of a movie (season and episode 0) or of a series episode into [channels]. */
    fun loadLinks(playlistId: Int, itemId: Int, season: Int, episode: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            LoadPlaylistStep(playlistId, itemId, season, episode, this@PlaylistViewModel).invoke(this)
        }

    /** The video's size as "WIDTHxHEIGHT", read from the stream itself. */
    suspend fun fetchQuality(url: String, headers: Map<String, String>): String =
        withContext(Dispatchers.IO, VideoResolutionLoader(url, headers, null) as suspend CoroutineScope.() -> String)

    /** The links by height, tallest first ("1280x720" and "720p" both count 720). */
    fun sortItems(links: List<StreamLink>): List<StreamLink> =
        links.sortedByDescending { it.quality.substringAfter('x').filter(Char::isDigit).toIntOrNull() ?: 0 }
}
