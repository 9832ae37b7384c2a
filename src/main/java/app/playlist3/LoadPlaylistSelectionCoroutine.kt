package app.playlist3

import app.delegate.AppDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Publishes the playlist the selection opens: the one of its id, else the default one. */
internal class LoadPlaylistSelectionCoroutine(
    private val repository: AppDelegate,
    private val viewModel: PlaylistSelectionViewModel,
) {
    suspend fun run() {
        val dao = repository.playlistDao
        val playlist = dao.getById(viewModel.playlistId) ?: dao.getAll().firstOrNull { it.isDefault }
        withContext(Dispatchers.Main) { viewModel.mutableSelected.value = playlist?.id }
    }
}
