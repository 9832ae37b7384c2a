package C3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.model.Item
import app.playlist3.PlayerStateViewModel
import app.ui.screens.ScreenComposables

/**
 * Kind 14: the channel column of the channel overlay: one row per channel; choosing one plays it.
 * Kind 12: the playlist screen's tab choice: the chosen tab becomes the shown category, its index the selected tab.
 */
@Suppress("UNCHECKED_CAST")
class l_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 12) {
            (second as MutableIntState).intValue = ((first as MutableState<Any?>).value as List<*>).indexOf(arg)
            (third as MutableState<Any?>).value = arg
            return
        }
        val currentChannel = second as Item
        (arg as LazyListScope).items(((first as MutableState<Any?>).value as List<*>).filterIsInstance<Item>()) { channel ->
            ScreenComposables.channelItem(channel, channel.id == currentChannel.id, { (third as PlayerStateViewModel).playPrimary(channel) }, currentComposer, 0)
        }
    }
}
