package app.playlist3

import app.model.StreamLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Inner step: publish the accumulated/sorted channel list onto the repository.
 */
class ReplaceChannelsStep(
    private val repository: PlaylistViewModel,
    private val channelList: List<StreamLink>
) {
    suspend operator fun invoke(subscope: CoroutineScope) {
        repository.mutex.withLock {
            // The copy is taken under the mutex, so readers never see the caller's mutable list
            // itself.
            repository.channels.value = channelList.toList()
        }
    }
}
