package app.playlist3

import app.content.ContentSource
import app.delegate.AppDelegate
import app.iptv.XtreamContentLoader
import app.model.StreamLink
import app.playlist2.ProxyRules
import app.stream.resolve.HostLinkSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Scheduler step. Loads the stream links of a movie (season and episode 0, as the movie's Links
 * route gives them) or of a series episode, and starts one build job per link.
 */
class LoadPlaylistStep(
    private val playlistId: Int,
    private val providerId: Int,
    private val width: Int,
    private val height: Int,
    private val repository: PlaylistViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An unknown playlist id stops the whole load before any stream is fetched.
        val playlist = repository.repository.playlistDao.getById(playlistId) ?: return
        val movie = width == 0 && height == 0
        val category = if (movie) AppDelegate.findItem(providerId) else AppDelegate.findGroup(providerId)

        val loader: ContentSource =
            if (playlist.isSmarters()) XtreamContentLoader(1) else XtreamContentLoader(0)
        val results = ArrayList<StreamLink>()
        @Suppress("UNCHECKED_CAST")
        val found = (if (movie) loader.getVodLinks(playlist, providerId)
            else loader.getEpisodeLinks(playlist, providerId, width, height)) as List<StreamLink>
        // The name is interpolated directly, so an item missing from the cache gives a label such
        // as "null 1x2" (season x episode).
        val label = if (movie) "${category?.name}" else "${category?.name} ${width}x$height"
        val list = ArrayList<Deferred<Unit>>()
        // One link source is shared by every build job started below.
        val source = HostLinkSource(ProxyRules.shared, 3)

        for (item in found) {
            val decoration = BuildChannelStep(source, item, repository, results, providerId, label)

            // Each stream gets its own job in the caller's scope, and all jobs append to the same
            // results list.
            val future = scope.async {
                decoration.invoke(this)
            }
            // The deferred results are collected but never awaited here.
            list.add(future)
        }
    }
}
