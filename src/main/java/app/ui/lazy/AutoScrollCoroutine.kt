package app.ui.lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Every three seconds scrolls to the next item, wrapping back to the first one.
internal suspend fun autoScroll(pagerState: LazyListState, ds: MutableState<List<*>>) {
    // This loop only ends when the coroutine is cancelled. With an empty list, the size minus one
    // is -1, so it keeps scrolling to 0.
    while (true) {
        delay(3000L)
        if (pagerState.firstVisibleItemIndex < ds.value.size - 1) {
            pagerState.animateScrollToItem(pagerState.firstVisibleItemIndex + 1)
        } else {
            pagerState.animateScrollToItem(0)
        }
    }
}
