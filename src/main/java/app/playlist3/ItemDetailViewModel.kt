package app.playlist3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.delegate.AppDelegate
import app.media.TvDetails
import app.model.ChannelEntry
import app.model.Episode
import app.model.Season
import app.routes.Route
import app.services.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A series: its entries, its details and the chosen season. */
class ItemDetailViewModel(
    @JvmField val repository: AppDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val mutableItems = MutableLiveData<ChannelEntry?>()
    @JvmField val mutableSelection = MutableLiveData<TvDetails?>()
    @JvmField val mutableCategory = MutableLiveData<Any?>()

    // The Serie route's arguments.
    val playlistId = savedStateHandle.get<Int>("playlistId") ?: 0
    private val itemId = savedStateHandle.get<Int>("itemId") ?: 0

    val details: LiveData<ChannelEntry?> = mutableItems
    val seriesInfo: LiveData<TvDetails?> = mutableSelection
    @Suppress("UNCHECKED_CAST")
    val seasons = mutableCategory as LiveData<List<Season>?>

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The series as the grid loaded it shows first; the loader's info then brings its seasons.
            AppDelegate.findGroup(itemId)?.let {
                launch(Dispatchers.Main, block = PublishValueContinuation(this@ItemDetailViewModel, it, null) as suspend CoroutineScope.() -> Unit)
            }
            val playlist = repository.playlistDao.getById(playlistId) ?: return@launch
            val info = AppDelegate.chooseStrategy(playlist).getSeriesInfo(playlist, itemId) as Pair<*, *>? ?: return@launch
            // TMDB details only for a series that names its TMDB id.
            val tmdbId = (info.first as ChannelEntry).tmdbId
            val tvDetails = if (tmdbId != 0) AppServices().fetchTvDetails(tmdbId) else null
            launch(Dispatchers.Main, block = PublishPairContinuation(this@ItemDetailViewModel, info, tvDetails, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** The links of one episode: the Links route with the series id, season and episode numbers. */
    fun playEpisode(details: ChannelEntry, season: Season, episode: Episode, navController: NavController) {
        navController.navigate(Route.Links.id(playlistId, details.id, season.number, episode.number))
    }
}
