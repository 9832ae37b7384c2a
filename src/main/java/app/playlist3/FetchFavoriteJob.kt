package app.playlist3

import app.content.ContentCache
import app.model.Item
import com.rallerel.model.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Toggles one item of a playlist in the favorites: a favorite is deleted (DeleteByIdsContinuation),
 * any other item is looked up among the loaded channels and stored.
 */
internal class FetchFavoriteJob(private val owner: FavoritesViewModel, private val playlistId: Int, private val itemId: Int) {
    suspend fun run() {
        val dao = owner.favoritesRepository.dao
        if (dao.byPlaylist(playlistId).any { it.streamId == itemId.toString() }) {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, DeleteByIdsContinuation(owner, itemId, playlistId, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        val item = ContentCache.channels?.channels?.firstOrNull { (it as Item).id == itemId } as Item? ?: return
        dao.adapter.insert(
            Favorite(item.url, playlistId, item.type.name, System.currentTimeMillis(), streamId = itemId.toString(), name = item.name, coverUrl = item.logo)
        )
    }
}
