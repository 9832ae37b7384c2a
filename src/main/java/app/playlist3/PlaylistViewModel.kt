package app.playlist3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.delegate.AppDelegate
import com.rallerel.model.Playlist

/** The playlist of the "playlistId" argument, once loaded. */
class PlaylistViewModel(
    @JvmField val repository: AppDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val id: Int = savedStateHandle.get<Int>("playlistId") ?: 0
    @JvmField val selectedPlaylist = MutableLiveData<Playlist?>()
}
