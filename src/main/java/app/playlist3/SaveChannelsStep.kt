package app.playlist3

import app.model.StreamLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Inner step: publish the sorted channel list onto the repository while holding its lock.
 */
class SaveChannelsStep(
    private val repository: PlaylistViewModel,
    private val channelList: List<StreamLink>
) {
    suspend operator fun invoke(subscope: CoroutineScope) {
        repository.mutex.withLock {
            // The list is copied under the repository mutex, so later changes to the caller's list
            // do not reach the published value.
            repository.channels.value = channelList.toList()
        }
    }
}
