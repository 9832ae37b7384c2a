package app.ui.channels

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Scrolls the channel list to the playing channel and moves the focus into the list. */
class ScrollToChannelEffect(
    private val scope: CoroutineScope,
    private val channelsFocus: FocusRequester,
    private val scrollIndex: MutableIntState,
    private val listState: LazyListState,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        scope.launch {
            listState.scrollToItem(scrollIndex.intValue)
            // The list may not be laid out yet; the focus then stays where it is.
            runCatching { channelsFocus.requestFocus() }
        }
    }
}
