package A

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.model.Item
import app.ui.screens.ScreenComposables
import app.ui.screens.playChannel
import com.rallerel.model.Playlist

/**
 * The search screen's TV row (kind 10): the matching channels' pages side by side, a channel
 * played when chosen, as the channel screen plays one.
 */
class a_2(
    private val pages: MutableState<Any?>, private val context: Context, private val playlist: Playlist?,
    private val session: mb.i_2, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(pages.value as List<*>) { page ->
            Column {
                (page as List<*>).forEach { channel ->
                    channel as Item
                    ScreenComposables.channelItem(channel, false, {
                        playChannel(channel, context, playlist, true, null, true, null, {}, {}, {})
                    }, currentComposer, 0)
                }
            }
        }
    }
}
