/*
 * Waits for FetchFavoriteJob on the item, then reloads the playlist's favorites so favoriteIds
 * reflects the change.
 */
package app.playlist3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ToggleFavoriteJob(private val owner: FavoritesViewModel, private val playlistId: Int, private val value: Int) {
    suspend fun run(scope: CoroutineScope) {
        val p = scope.async { FetchFavoriteJob(owner, playlistId, value).run() }
        p.await()
        owner.loadFavorites(playlistId)
    }
}
