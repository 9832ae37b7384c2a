/*
 * Deletes one playlist row by id through the DAO, then runs onDone on the main thread, blocking
 * this coroutine's thread until the callback returns.
 */
package app.playlist3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class DeletePlaylistItemCoroutine(
    private val viewModel: PlaylistViewModel3,
    private val id: Int,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        val dao = viewModel.repository.getPlaylistDao()
        dao.deleteById(id)
        runBlocking(Dispatchers.Main) { onDone() }
    }
}
