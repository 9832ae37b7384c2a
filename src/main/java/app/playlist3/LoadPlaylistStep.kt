package app.playlist3

import app.content.ContentSource
import app.iptv.XtreamContentLoader
import app.model.StreamLink
import app.playlist2.ProxyRules
import app.stream.resolve.HostLinkSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Scheduler step. Loads the playlist's streams and starts one build job per stream.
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
        val playlist = repository.playlistRepository.playlistDao.getById(playlistId) ?: return
        val category = repository.playlistRepository.findCategory(providerId)

        val loader: ContentSource =
            if (playlist.isSmarters()) XtreamContentLoader(1) else XtreamContentLoader(0)
        val results = ArrayList<StreamLink>()
        val found = loader.getLiveStreams(playlist, providerId, width, height)
        // The category name is interpolated directly, so a missing category gives a label such as
        // "null 1920x1080".
        val label = "${category?.name} ${width}x$height"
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
