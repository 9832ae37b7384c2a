/*
 * Reads every playlist row and publishes a copy of the list on the main thread through
 * PublishPlaylistsContinuation.
 */
package app.playlist3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPlaylistsCoroutine(
    private val viewModel: PlaylistViewModel3,
) {
    suspend fun run() {
        // Reads every row of the playlist table
        val list = viewModel.repository.getPlaylistDao().getAll()

        // The list is copied into a new ArrayList, so the published list is a separate instance
        // from the one the DAO returned.
        withContext(Dispatchers.Main, PublishPlaylistsContinuation(viewModel, ArrayList(list), null) as suspend CoroutineScope.() -> Unit)
    }
}
