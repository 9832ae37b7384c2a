package app.playlist3

import app.model.StreamLink
import extractor.ExtractedLink
import extractor.ExtractedLinks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Background step: read the link's quality, store it on the matching channel,
 * then publish the sorted channel list.
 */
class RefreshEntryStep(
    private val entry: ExtractedLink,
    private val repository: PlaylistViewModel,
    private val response: ExtractedLinks,
    private val channelList: MutableList<StreamLink>
) {
    suspend operator fun invoke(subscope: CoroutineScope) {
        // The fetched quality is also written back onto the extracted link itself, not just onto
        // the matching channel.
        val quality = repository.fetchQuality(entry.url, response.headers)

        entry.quality = quality

        repository.mutex.withLock {
            // The first channel with an equal URL receives the quality, and when there is no match
            // the list stays as it was.
            val index = channelList.indexOfFirst { it.url == entry.url }
            if (index > -1) {
                channelList[index].quality = entry.quality
            }
        }

        // Sorting happens under the lock, so it sees a consistent snapshot of the list.
        val saveChannels = repository.mutex.withLock {
            PlaylistViewModel.sortItems(repository, channelList)
        }
        withContext(Dispatchers.Main) {
            // The replacement is published from the main dispatcher.
            val decoration = ReplaceChannelsStep(repository, saveChannels)
            decoration.invoke(this)
        }
    }

}
