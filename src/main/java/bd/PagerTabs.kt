package bd

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.model.Category
import b0.call
import kotlinx.coroutines.launch

/** The stream browser's category tabs over its pager: the pager's page is the chosen tab, and choosing a tab turns to its page. */
fun a_2.l(modifier: Modifier, pagerState: PagerState, tabs: List<*>, composer: Composer, changed: Int) = composer.call {
    val scope = rememberCoroutineScope()
    ScrollableTabRow(pagerState.currentPage, modifier) {
        tabs.forEachIndexed { page, tab ->
            Tab(page == pagerState.currentPage, { scope.launch { pagerState.animateScrollToPage(page) } }) {
                Text((tab as Category).name)
            }
        }
    }
}
