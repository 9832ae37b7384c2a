package app.ui.channels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.Category
import app.model.Item
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Once the categories are there, selects the playing channel's category, else the first one. */
class SelectCategoryEffect(
    private val continuation: Continuation<*>?,
    private val selectedCategory: MutableState<Any?>,
    private val categories: State<List<*>?>,
    private val currentChannel: Item,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = (categories.value ?: return).filterIsInstance<Category>()
        if (selectedCategory.value == null) {
            selectedCategory.value = list.firstOrNull { it.id in currentChannel.categoryList } ?: list.firstOrNull()
        }
    }
}
