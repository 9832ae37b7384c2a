package app.playlist3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.AppDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Resolves which playlist to select and starts LoadPlaylistSelectionCoroutine on the IO dispatcher
 * to fill selected.
 */
class PlaylistSelectionViewModel(
    repository: AppDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Falls back from the saved "playlistId" argument to PlaylistDefaults, then to 0. init writes
     * the result back, so opening with 5 and later with no argument both give 5.
     */
    val playlistId: Int = savedStateHandle.get<Int>("playlistId") ?: PlaylistDefaults.playlistId ?: 0

    internal val mutableSelected = MutableLiveData<Int?>()
    val selected: LiveData<Int?> = mutableSelected

    init {
        PlaylistDefaults.playlistId = playlistId
        viewModelScope.launch(Dispatchers.IO) { LoadPlaylistSelectionCoroutine(repository, this@PlaylistSelectionViewModel).run() }
    }
}
