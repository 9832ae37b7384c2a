package K

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import b0.call

/** The decompiled code's name for foundation's PagerState. */
typealias d_2 = PagerState

/** rememberPagerState(initialPage) { pageCount() }. */
object J_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(initialPage: Int, pageCount: () -> Unit, composer: Composer, changed: Int): PagerState =
        composer.call { rememberPagerState(initialPage) { (pageCount as () -> Any?)() as Int } }
}
