package B3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The category column's focus (3): when it gains the focus, it shows the selected category. */
class t(
    private val scope: CoroutineScope,
    private val selectedCategory: MutableState<Any?>,
    private val categories: State<List<*>?>,
    private val listState: LazyListState,
    private val focus: FocusRequester,
    private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (!state.hasFocus) return
        val index = categories.value?.indexOf(selectedCategory.value) ?: -1
        if (index >= 0) scope.launch { listState.scrollToItem(index) }
    }
}
