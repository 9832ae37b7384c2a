package app.playlist3

import androidx.lifecycle.viewModelScope
import app.model.MimeType
import app.model.MediaKind
import app.model.StreamLink
import app.stream.resolve.HostLinkSource
import extractor.StreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Coordinator step. Fetches the resolved links for one channel, launches a
 * background job per link without a quality to read it, then publishes the
 * sorted channel list.
 */
class BuildChannelStep(
    private val source: HostLinkSource,
    private val channel: StreamLink,
    private val repository: PlaylistViewModel,
    private val channels: MutableList<StreamLink>,
    private val index: Int,
    private val groupTitle: String
) {
    suspend operator fun invoke(subscope: CoroutineScope) {
        // A channel whose link cannot be resolved adds nothing and publishes nothing.
        val response = source.resolve(channel.url) ?: return

        for (linkEntry in response.linkList) {
            // The shared list is appended under the repository mutex, as other build jobs and
            // quality jobs may touch the same list.
            repository.mutex.withLock {
                channels.add(
                    StreamLink(
                        index,
                        linkEntry.url,
                        linkEntry.quality,
                        channel.language,
                        channel.resolution,
                        groupTitle,
                        response.serverName,
                        MediaKind.MOVIE,
                        LinkedHashMap(response.headers),
                        channel.proxy,
                        response.supportsDownload,
                        if (response.type == StreamType.Hls) MimeType.Hls else MimeType.Mp4
                    )
                )
            }

            // A background quality read starts only for links that arrive with an empty quality.
            // It runs in the view model scope, not the caller's scope, so it can outlive this
            // step.
            if (linkEntry.quality.isEmpty()) {
                repository.viewModelScope.launch(Dispatchers.IO) {
                    ResolveEntryStep(linkEntry, repository, response, channels).invoke(this)
                }
            }
        }

        // This publish reflects everything added so far by any job, not just this channel's links.
        val channelList = repository.mutex.withLock { repository.sortItems(channels) }

        withContext(Dispatchers.Main) {
            val decoration = SaveChannelsStep(repository, channelList)
            // The subscope is passed through, although the publish step does not use it.
            decoration.invoke(subscope)
        }
    }
}
