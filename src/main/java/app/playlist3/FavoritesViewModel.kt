package app.playlist3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.iptv.PlaylistSyncSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.ChannelEntry

class FavoritesViewModel(@JvmField internal val favoritesRepository: PlaylistSyncSource, savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Starts as null, not empty, so observers can tell that nothing has loaded yet from an empty
     * favorites list.
     */
    internal val mutableFavorites = MutableLiveData<List<ChannelEntry>?>(null)
    
    val favorites = mutableFavorites

    /** The ids of the favorites, by which the item lists mark theirs. */
    val favoriteIds: LiveData<List<Int>?> = favorites.map { list -> list?.map { it.id } }

    /** The route's playlist, whose favorites the item jobs (LoadItemsJob, ShuffleItemsJob) toggle. */
    @JvmField val playlistId = savedStateHandle.get<Int>("playlistId") ?: 0

    init {
        loadFavorites(playlistId)
    }

    /**
     * Each call launches a new IO load; calls are not deduplicated, so repeated toggles each
     * trigger a reload.
     */
    fun loadFavorites(playlistId: Int) {
        viewModelScope.launch(Dispatchers.IO) { LoadFavoritesJob(this@FavoritesViewModel, playlistId).run() }
    }

    /** Adds the item to the playlist's favorites, or takes it out when it is one, then reloads them. */
    fun toggleFavorite(playlistId: Int, itemId: Int) {
        viewModelScope.launch(Dispatchers.IO) { ToggleFavoriteJob(this@FavoritesViewModel, playlistId, itemId).run(this) }
    }
}
