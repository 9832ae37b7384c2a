package app.playlist3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dao.PlaylistDao
import app.delegate.AppDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.iptv.PlaylistSyncController
import app.iptv.PlaylistSyncService
import app.storage.FavoriteStore
import dagger.Lazy

/** A playlist's items with its favorites; the two sync services are built on first use. */
class PlaylistViewModel4(
    @JvmField val context: Context,
    @JvmField val playlistSource: Lazy<PlaylistSyncService>,
    @JvmField val syncController: Lazy<PlaylistSyncController>,
    @JvmField val favoriteStore: FavoriteStore,
    @JvmField val playlistDao: PlaylistDao,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /** The playlist's live channels and their categories, once loaded. */
    val channels = MutableLiveData<List<*>?>()
    val categories = MutableLiveData<List<*>?>()

    suspend fun loadChannels(playlistId: Int) {
        val data = withContext(Dispatchers.IO) { AppDelegate(playlistDao).fetchPlaylistInfo(playlistId) }
        categories.value = data.categories
        channels.value = data.channels
    }
}
