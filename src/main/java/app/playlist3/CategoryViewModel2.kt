package app.playlist3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.AppDelegate
import app.model.Movie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryViewModel2(
    private val repository: AppDelegate,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ma.g_2 {

    override val playlistId: Int = savedStateHandle.get<Int>("playlistId") ?: 0
    private val categoryId: Int = savedStateHandle.get<Int>("categoryId") ?: -1
    private val categoryName: String = savedStateHandle.get<String>("categoryName") ?: ""

    val mutableCategories = MutableLiveData<List<Movie>>()
    val categories: LiveData<List<Movie>> = mutableCategories

    val mutableSearchResults = MutableLiveData<List<Movie>>()
    val searchResults: LiveData<List<Movie>> = mutableSearchResults

    val mutableItems = MutableLiveData<List<Movie>>()
    val items: LiveData<List<Movie>> = mutableItems

    var searchQuery = ""

    // LiveData para la lista de subcategorías
    private val mutableSubcategories = MutableLiveData<List<Movie>>()
    private val subcategories: LiveData<List<Movie>> = mutableSubcategories

    init {
        // A categoryId below 1, including the -1 default, loads the category by name; otherwise
        // items are filtered by id.
        if (categoryId < 1) {
            viewModelScope.launch(Dispatchers.IO) {
                val playlist = repository.fetchPlaylist(playlistId)
                launch(Dispatchers.Main) {
                    // The items filed under that category name; an unknown name gives an empty list.
                    mutableCategories.value = playlist.items.filter { it.genres.containsValue(categoryName) }
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                // Obtiene la lista desde mutableCategories o desde el repositorio
                val results = (mutableCategories.value ?: repository.fetchPlaylist(playlistId).items)
                    .mapNotNull {
                        // Conserva solo los elementos que pertenecen a la categoryId
                        it.takeIf { channel -> channel.genres.containsKey(categoryId) }
                    }

                // LiveData.value must be set on the main thread, hence the switch from IO.
                launch(Dispatchers.Main) {
                    // Actualiza mutableItems solo con los elementos que tienen la categoryId
                    mutableItems.value = results
                    // What search() narrows: the category's items, as the by-name branch leaves them.
                    mutableCategories.value = results
                }
            }
        }
    }
}
