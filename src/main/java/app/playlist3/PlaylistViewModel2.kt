package app.playlist3

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.AppDelegate
import app.model.Category
import app.model.Movie
import com.rallerel.model.Playlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaylistViewModel2(
    private val repository: AppDelegate,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to 0 when no "playlistId" argument was saved.
     */
    @JvmField var playlistId: Int = savedStateHandle.get<Int>("playlistId") ?: 0

    // The playlist itself (the tab screen waits for it).
    @JvmField val mutablePlaylist = MutableLiveData<Playlist>()
    val playlist: LiveData<Playlist> = mutablePlaylist

    // The live channels (Item) and their categories (Category), as ItemSelectionSync publishes them.
    @JvmField val mutableChannels = MutableLiveData<List<Any>>()
    val items: LiveData<List<Any>> = mutableChannels

    // The columns of the channel grid (app.category.categoryItemsScreen).
    @JvmField val columnCount = 4

    @JvmField val mutableCategories = MutableLiveData<List<Any>>()
    val categories: LiveData<List<Any>> = mutableCategories

    // The series categories (ListStateUpdater) and the movie categories.
    @JvmField val mutableSeries = MutableLiveData<List<Category>>()
    val series: LiveData<List<Category>> = mutableSeries

    @JvmField val mutableMovies = MutableLiveData<List<Category>>()
    val movies: LiveData<List<Category>> = mutableMovies

    // The channel load's state: its error text (ItemSelectionSync), null while it loads or once it has.
    @JvmField val mutableError = MutableLiveData<String?>()
    val uiState: LiveData<String?> = mutableError

    // Almacena los resultados de búsqueda
    @JvmField val mutableSearchResults = MutableLiveData<List<Any>>()
    val searchResults: LiveData<List<Any>> = mutableSearchResults

    val searchQuery = mutableStateOf("")

    /**
     * Both loads start on the IO dispatcher; their relative completion order is not fixed.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val playlist = repository.playlistDao.getById(playlistId) ?: return@launch
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, PlaylistSelector(this@PlaylistViewModel2, playlist, null) as suspend CoroutineScope.() -> Unit)
        }
        viewModelScope.launch(Dispatchers.IO) { updatePlaylists() }
        loadChannelsIfEmpty()
    }

    // The movie categories, then the series categories (an M3U list's one download fills both).
    private suspend fun updatePlaylists() {
        val content = repository.fetchPlaylist(playlistId)
        withContext(Dispatchers.Main) { mutableMovies.value = content.categories }
        val series = repository.fetchPlaylistGroup(playlistId)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ListStateUpdater(this, series.categories, null) as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun updateCategories() {
        val content = repository.fetchPlaylistInfo(playlistId)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ItemSelectionSync(content, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun loadChannelsIfEmpty() {
        // Categories are only fetched when channels are null or empty, so a populated list skips
        // the reload.
        if (mutableChannels.value.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) { updateCategories() }
        }
    }
}
