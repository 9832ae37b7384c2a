package app.ui.channels

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.Category
import app.model.Item
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps the channels of the selected category in [filtered], and in [scrollIndex] the position of
 * the playing channel among them (0 when it is not there).
 */
class FilterChannelsEffect(
    private val selectedCategory: MutableState<Any?>,
    private val channels: State<List<*>?>,
    private val filtered: MutableState<Any?>,
    private val currentChannel: Item,
    private val scrollIndex: MutableIntState,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val category = selectedCategory.value as Category? ?: return
        val list = (channels.value ?: emptyList<Any?>()).filterIsInstance<Item>().filter { category.id in it.categoryList }
        filtered.value = list
        scrollIndex.intValue = list.indexOfFirst { it.id == currentChannel.id }.coerceAtLeast(0)
    }
}
