package app.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager back to the first page.
@OptIn(ExperimentalFoundationApi::class)
internal fun resetPager(pagerState: PagerState): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(0)
}
