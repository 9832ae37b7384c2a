/*
 * Updates one playlist's default flag through the DAO, then runs onDone on the main thread,
 * blocking until it returns.
 */
package app.playlist3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class SetDefaultPlaylistCoroutine(
    private val viewModel: PlaylistViewModel3,
    private val playlistId: Int,
    private val isDefault: Boolean,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        val repository = viewModel.repository.getPlaylistDao()
        if (isDefault) {
            // Reset the default flag on every playlist before marking this one
            repository.clearDefault(0)
        }

        // Runs after clearDefault, so the new default is not reset again. With isDefault false,
        // only this playlist's flag becomes 0.
        repository.setDefault(playlistId, if (isDefault) 1 else 0)
        runBlocking(Dispatchers.Main) { onDone() }
    }
}
