package app.playlist3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.delegate.AppDelegate

/** A playlist's filtered items and the selection published with them. */
class PlaylistIdViewModel(
    @JvmField val repository: AppDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val mutableItems = MutableLiveData<List<*>?>()
    @JvmField val mutableSelection = MutableLiveData<List<*>?>()
}
