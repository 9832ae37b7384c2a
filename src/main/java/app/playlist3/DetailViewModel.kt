package app.playlist3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.delegate.AppDelegate
import app.model.Movie
import app.media.MediaDetails

/** A movie, its details and the related list shown with it. */
class DetailViewModel(
    @JvmField val repository: AppDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val playlistData = MutableLiveData<Movie?>()
    @JvmField val itemData = MutableLiveData<MediaDetails?>()
    @JvmField val refreshData = MutableLiveData<List<*>?>()
}
