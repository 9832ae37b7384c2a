package app.playlist3

import app.model.ChannelEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Publishes a playlist's favorites, newest first. */
internal class LoadFavoritesJob(private val viewModel: FavoritesViewModel, private val playlistId: Int) {
    suspend fun run() {
        val favorites = viewModel.favoritesRepository.dao.byPlaylist(playlistId).map {
            ChannelEntry(id = it.streamId?.toIntOrNull() ?: 0, name = it.name, cover = it.coverUrl ?: "")
        }
        withContext(Dispatchers.Main) { viewModel.mutableFavorites.value = favorites }
    }
}
