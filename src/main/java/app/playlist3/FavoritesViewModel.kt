package app.playlist3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.iptv.PlaylistSyncSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.ChannelEntry

class FavoritesViewModel(internal val favoritesRepository: PlaylistSyncSource, savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Starts as null, not empty, so observers can tell that nothing has loaded yet from an empty
     * favorites list.
     */
    internal val mutableFavorites = MutableLiveData<List<ChannelEntry>?>(null)
    
    val favorites = mutableFavorites

    init {
        val playlistId = savedStateHandle.get<Int>("playlistId") ?: 0
        loadFavorites(playlistId)
    }

    /**
     * Each call launches a new IO load; calls are not deduplicated, so repeated toggles each
     * trigger a reload.
     */
    fun loadFavorites(playlistId: Int) {
        viewModelScope.launch(Dispatchers.IO) { LoadFavoritesJob(this@FavoritesViewModel, playlistId).run() }
    }
}
