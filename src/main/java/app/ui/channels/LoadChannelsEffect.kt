package app.ui.channels

import app.playlist3.PlaylistViewModel4
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the channels and categories of the playlist [playlistId] into the overlay's view model. */
class LoadChannelsEffect(
    private val viewModel: PlaylistViewModel4,
    private val playlistId: Int,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChannels(playlistId)
}
