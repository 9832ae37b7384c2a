package app.playlist3

import app.model.StreamLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Inner step: publish the accumulated/sorted channel list onto the repository.
 */
class CommitChannelsStep(
    private val repository: PlaylistViewModel,
    private val channelList: List<StreamLink>
) {
    suspend operator fun invoke(subscope: CoroutineScope) {
        repository.mutex.withLock {
            // The mutex guards the swap of the channel value, and the copy isolates it from
            // further list mutation.
            repository.channels.value = channelList.toList()
        }
    }
}
