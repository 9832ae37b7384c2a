package C3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.model.Item
import app.playlist3.PlayerStateViewModel
import app.ui.screens.ScreenComposables

/** The channel column of the channel overlay (14): one row per channel; choosing one plays it. */
class l_2(
    private val channels: MutableState<Any?>,
    private val currentChannel: Item,
    private val playerViewModel: PlayerStateViewModel,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items((channels.value as List<*>).filterIsInstance<Item>()) { channel ->
            ScreenComposables.channelItem(channel, channel.id == currentChannel.id, { playerViewModel.playPrimary(channel) }, currentComposer, 0)
        }
    }
}
