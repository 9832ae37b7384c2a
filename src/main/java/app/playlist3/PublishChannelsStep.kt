package app.playlist3

import app.model.StreamLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Inner step: publish the accumulated/sorted channel list onto the repository.
 */
class PublishChannelsStep(
    private val repository: PlaylistViewModel,
    private val channelList: List<StreamLink>
) {
    suspend operator fun invoke(subscope: CoroutineScope) {
        repository.mutex.withLock {
            // A snapshot copy is published while holding the mutex that the background quality
            // jobs also take.
            repository.channels.value = channelList.toList()
        }
    }
}
