package app.playlist3

import app.delegate.AppDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model.Category
import app.model.ChannelEntry

class CategoryViewModel3(internal val repository: AppDelegate?, savedStateHandle: SavedStateHandle) : ViewModel(), ma.g_2 {
    /**
     * These fall back to 0 and an empty name when the saved state lacks them.
     */
    override val playlistId = savedStateHandle.get<Int>("playlistId") ?: 0
    internal val categoryName = savedStateHandle.get<String>("categoryName") ?: ""
    
    @JvmField internal val mutableTracks = MutableLiveData<List<ChannelEntry>>()
    
    val tracks = mutableTracks
    // The series categories of the load (PublishResultContinuation publishes them under this name).
    @JvmField internal val mutableLoading = MutableLiveData<List<Category>?>()
    
    val loading = mutableLoading
    private val mutableFilteredTracks = MutableLiveData<List<ChannelEntry>>()
    
    val filteredTracks = mutableFilteredTracks
    @JvmField internal val mutableError = MutableLiveData<String?>()
    
    val error = mutableError
    
    /**
     * Holds the diacritic-stripped form of the last applied query, which the filter job compares
     * against to narrow the previous result.
     */
    var lastQuery = ""
    
    init {
        // A missing or non-positive category id loads the categories; any id of 1 or more filters
        // the cached items for that id instead.
        val cid = savedStateHandle.get<Int>("categoryId") ?: -1
        if (cid < 1) {
            viewModelScope.launch(Dispatchers.IO) { LoadCategoriesCoroutine2(this@CategoryViewModel3).run() }
        } else {
            viewModelScope.launch(Dispatchers.IO) { FilterCachedItemsCoroutine(this@CategoryViewModel3, cid).run() }
        }
    }

    private var filterJob: Job? = null

    /**
     * Filters the tracks by name into filteredTracks (FilterTracksJob), after the filter before it
     * has published: quick queries publish in their order, and a narrowing one reads its
     * predecessor's result.
     */
    fun filter(query: String) {
        val previous = filterJob
        filterJob = viewModelScope.launch(Dispatchers.Default) { previous?.join(); FilterTracksJob(query, this@CategoryViewModel3).run() }
    }
}
