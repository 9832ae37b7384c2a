package H

import androidx.compose.foundation.lazy.LazyListState

/** The decompiled code's name for foundation's LazyListState; j = scrollToItem. */
typealias x_2 = LazyListState
suspend fun x_2.j(index: Int) = scrollToItem(index)
suspend fun LazyListState.Companion.j(state: x_2, index: Int) = state.scrollToItem(index)
