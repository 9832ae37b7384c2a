package app.playlist3

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.AppDelegate
import app.model.Movie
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
    private var playlistId: Int = savedStateHandle.get<Int>("playlistId") ?: 0

    private val mutableChannels = MutableLiveData<List<Movie>>()
    val channels: LiveData<List<Movie>> = mutableChannels

    private val mutableCategories = MutableLiveData<List<Movie>>()
    val categories: LiveData<List<Movie>> = mutableCategories

    private val mutableSeries = MutableLiveData<List<Movie>>()
    val series: LiveData<List<Movie>> = mutableSeries

    private val mutableMovies = MutableLiveData<List<Movie>>()

    // Almacena los resultados de búsqueda
    private val mutableSearchResults = MutableLiveData<List<Movie>>()
    val searchResults: LiveData<List<Movie>> = mutableSearchResults

    val searchQuery = mutableStateOf("")

    /**
     * Both loads start on the IO dispatcher; their relative completion order is not fixed.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) { updatePlaylists() }
        loadChannelsIfEmpty()
    }

    private suspend fun updatePlaylists() {
        val content = repository.fetchPlaylist(playlistId)
        withContext(Dispatchers.Main) { mutableMovies.value = content.items }
    }

    private suspend fun updateCategories() {
        val content = repository.fetchPlaylist(playlistId)
        withContext(Dispatchers.Main) { mutableChannels.value = content.items }
    }

    fun loadChannelsIfEmpty() {
        // Categories are only fetched when channels are null or empty, so a populated list skips
        // the reload.
        if (mutableChannels.value.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) { updateCategories() }
        }
    }
}
