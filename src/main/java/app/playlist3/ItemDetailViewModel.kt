package app.playlist3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.delegate.AppDelegate
import app.media.TvDetails

/** A series: its entries, its details and the chosen season. */
class ItemDetailViewModel(
    @JvmField val repository: AppDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val mutableItems = MutableLiveData<Any?>()
    @JvmField val mutableSelection = MutableLiveData<TvDetails?>()
    @JvmField val mutableCategory = MutableLiveData<Any?>()
}
