package Fa

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.model.Category
import app.model.Item
import app.playlist3.PlaylistViewModel2
import app.ui.screens.ScreenComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** What the category screen does with a chosen stream. */
typealias z0_2 = (Any?) -> Unit

/** The category screen's load (kind j_2): the playlist's channels and categories, unless they are loaded. */
class j_2(private val viewModel: PlaylistViewModel2, private val categoryIndex: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChannelsIfEmpty()
}

/** Once the categories are known, the first one holding the stream is chosen (else the first). */
class k(
    continuation: Continuation<*>?, private val categories: State<*>, private val selected: MutableState<Any?>,
    private val stream: Item,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = (categories.value as List<*>? ?: return).filterIsInstance<Category>()
        selected.value = list.firstOrNull { it.id in stream.categoryIds } ?: list.firstOrNull()
    }
}

/** A new list of streams starts at its top. */
class m_2(private val listState: H.x_2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listState.scrollToItem(0)
}

/** The list scrolls to the current stream, when it is in the list. */
class o_2(
    private val index: Int, private val listState: H.x_2, private val scope: CoroutineScope,
    private val streams: MutableState<Any?>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (index >= 0) scope.launch { listState.animateScrollToItem(index) }
    }
}

/** The streams of the chosen category, the current one marked; a click hands the stream to the callbacks. */
fun t(
    streams: MutableState<Any?>, selectedIndex: Int, selectedCategory: MutableState<Any?>, callbacks: z0_2, playlist: State<*>,
): (Any?) -> Unit = { scope ->
    (scope as LazyListScope).itemsIndexed((streams.value as List<*>).filterIsInstance<Item>()) { index, stream ->
        ScreenComposables.channelItem(stream, index == selectedIndex, { callbacks(stream) }, currentComposer, 0)
    }
}

/** A click listener without arguments (a category row's: SelectItemLambda, or a lambda). */
typealias p_2 = () -> Any?
