/*
 * Loads two item lists for one playlist, one from load and one from loadSecond, on the delegate
 * that AppDelegate.forPlaylist picks. It then publishes both together on the main thread through
 * PublishTwoListsContinuation.
 */
package app.playlist3

import app.delegate.AppDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPlaylistItemsCoroutine(
    private val viewModel: PlaylistViewModel3,
    private val playlistId: Int,
) {
    suspend fun run() {
        val playlist =
            viewModel.repository
                .getPlaylistDao()
                .getById(playlistId)

        val list =
            if (playlist != null) {
                AppDelegate
                    .forPlaylist(playlist)
                    .load(playlist)
            } else {
                ArrayList()
            }

        // The row is read again, so each list falls back to empty on its own when the playlist id
        // has no row.
        val playlist2 =
            viewModel.repository
                .getPlaylistDao()
                .getById(playlistId)

        val list2 =
            if (playlist2 != null) {
                AppDelegate
                    .forPlaylist(playlist2)
                    .loadSecond(playlist2)
            } else {
                ArrayList()
            }

        withContext(Dispatchers.Main) { PublishTwoListsContinuation(viewModel, list, list2).run() }
    }
}
