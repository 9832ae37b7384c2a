package app.delegate

import app.content.ContentCache
import app.content.ContentSource
import app.dao.PlaylistDao
import app.iptv.XtreamContentLoader
import app.model.ChannelEntry
import app.model.ChannelsData
import app.model.ItemsResponse
import app.model.Movie
import app.model.SeriesResult
import com.rallerel.model.Playlist
import java.util.Collections

/**
 * The playlist repository: looks a playlist up and loads its movies, live channels and series
 * through the loader of its kind, keeping the last loaded content in ContentCache.
 */
class AppDelegate(@JvmField val playlistDao: PlaylistDao) {

    companion object {
        @JvmStatic
        fun findItem(id: Int): Movie? {
            val content = ContentCache.items ?: return null
            return content.items.firstOrNull { it.id == id }
        }

        @JvmStatic
        fun findGroup(id: Int): ChannelEntry? {
            val groups = ContentCache.series ?: return null
            return groups.items.firstOrNull { it.id == id }
        }

        @JvmStatic
        fun chooseStrategy(playlist: Playlist): ContentSource {
            // Smarters playlists use provider mode 1; all others use 0.
            return XtreamContentLoader(if (playlist.isSmarters()) 1 else 0)
        }
    }

    fun getPlaylistDao(): PlaylistDao = playlistDao

    // The cache holds one playlist's content; asking for another playlist starts it afresh.
    private fun useCacheOf(playlistId: Int) {
        if (ContentCache.playlistId != playlistId) {
            ContentCache.items = null
            ContentCache.channels = null
            ContentCache.series = null
            ContentCache.playlistId = playlistId
        }
    }

    suspend fun fetchPlaylist(playlistId: Int): ItemsResponse {
        // The DAO is queried only on a miss. A missing row returns an error object and leaves
        // the cache empty.
        useCacheOf(playlistId)
        if (ContentCache.items == null) {
            val playlist = playlistDao.getById(playlistId)
                ?: return ItemsResponse(error = "No existe")
            val loaded = chooseStrategy(playlist).getVodStreams(playlist) as ItemsResponse
            // Another playlist may have taken the cache while this one was loading.
            if (ContentCache.playlistId != playlistId) return loaded
            ContentCache.items = loaded
        }
        return ContentCache.items!!
    }

    suspend fun fetchPlaylistInfo(playlistId: Int): ChannelsData {
        // The DAO is queried on every call, so a missing row returns an error even when info is
        // already cached.
        useCacheOf(playlistId)
        val playlist = playlistDao.getById(playlistId)
            ?: return ChannelsData(error = "Not exists")
        if (ContentCache.channels == null) {
            val loaded = chooseStrategy(playlist).getChannels(playlist) as ChannelsData
            if (ContentCache.playlistId != playlistId) return loaded
            ContentCache.channels = loaded
        }
        return ContentCache.channels!!
    }

    suspend fun fetchPlaylistGroup(playlistId: Int): SeriesResult {
        useCacheOf(playlistId)
        if (ContentCache.series == null) {
            val playlist = playlistDao.getById(playlistId)
                ?: return SeriesResult(error = "No existe")
            val loaded = chooseStrategy(playlist).getSeries(playlist) as SeriesResult
            if (ContentCache.playlistId != playlistId) return loaded
            ContentCache.series = loaded
        }
        return ContentCache.series!!
    }

    // The movie's details as its playlist's server gives them; null for a missing playlist.
    suspend fun fetchVodInfo(playlistId: Int, itemId: Int): Movie? {
        val playlist = playlistDao.getById(playlistId) ?: return null
        return chooseStrategy(playlist).getVodInfo(playlist, itemId)
    }

    // Picks up to [count] random items sharing a category with [categories], leaving out [excludedId].
    suspend fun fetchRelated(playlistId: Int, excludedId: Int, categories: Map<Int, *>, count: Int): List<Movie> {
        // With no categories, nothing can match, so no load is attempted.
        if (categories.isEmpty()) {
            return emptyList()
        }
        useCacheOf(playlistId)
        if (ContentCache.items == null) {
            val playlist = playlistDao.getById(playlistId) ?: return emptyList()
            val loaded = chooseStrategy(playlist).getVodStreams(playlist) as ItemsResponse
            if (ContentCache.playlistId != playlistId) return emptyList()
            ContentCache.items = loaded
        }
        val content = ContentCache.items!!
        val matching = ArrayList<Movie>()
        for (item in content.items) {
            // An item matches if any of its category keys is a key in categories.
            if (item.genres.keys.any { categories.containsKey(it) }) {
                matching.add(item)
            }
        }
        val shuffled = matching.toMutableList()
        Collections.shuffle(shuffled)
        // One extra item is taken so that removing excludedId still leaves count items. For
        // example, count 5 takes 6, and if the excluded id is among them, 5 remain. With count 0
        // the result is always empty.
        val picked = shuffled.take(count + 1)
        if (picked.any { it.id == excludedId }) {
            return picked.filter { it.id != excludedId }.take(count)
        }
        return picked.take(count)
    }
}
