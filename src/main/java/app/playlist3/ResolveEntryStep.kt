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
class ResolveEntryStep(
    private val entry: ExtractedLink,
    private val repository: PlaylistViewModel,
    private val response: ExtractedLinks,
    private val channelList: MutableList<StreamLink>
) {
    suspend operator fun invoke(subscope: CoroutineScope) {
        // This call runs before the lock is taken, so a slow quality read never blocks other
        // writers of the shared list.
        val quality = repository.fetchQuality(entry.url, response.headers)

        entry.quality = quality

        val saveChannels = repository.mutex.withLock {
            // The channel is matched by URL. When several channels share a URL, only the first one
            // gets the quality, and when none matches, nothing changes.
            val index = channelList.indexOfFirst { it.url == entry.url }
            if (index > -1) {
                channelList[index].quality = entry.quality
            }

            // The list is sorted inside the lock, so no other job changes it meanwhile.
            repository.sortItems(channelList)
        }
        // The channel value is written on the main dispatcher.
        withContext(Dispatchers.Main) {
            SaveChannelsStep(repository, saveChannels).invoke(this)
        }
    }

}
