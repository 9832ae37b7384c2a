package app.content

import app.model.Movie
import com.rallerel.model.Playlist

/**
 * The loader of one playlist kind: live channels, movies and series with their categories,
 * details and stream links. Results are the loader's response types, typed loosely as the
 * decompiled callers cast them.
 */
abstract class ContentSource {
    abstract suspend fun getChannels(playlists: Playlist): Any?
    abstract suspend fun getVodCategories(playlists: Playlist): Any?
    abstract suspend fun getVodStreams(playlists: Playlist): Any?
    abstract suspend fun getVodInfo(playlists: Playlist, vodId: Int): Movie?
    abstract suspend fun getVodLinks(playlists: Playlist, vodId: Int): Any?
    abstract suspend fun getSeriesCategories(playlists: Playlist): Any?
    abstract suspend fun getSeries(playlists: Playlist): Any?
    abstract suspend fun getSeriesInfo(playlists: Playlist, seriesId: Int): Any?
    abstract suspend fun getEpisodeLinks(playlists: Playlist, seriesId: Int, season: Int, episode: Int): Any?
}
