package K

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import b0.call

/** The decompiled code's name for foundation's PagerState. */
typealias d_2 = PagerState

/** The decompiled code's name for foundation's pager state functions; b = rememberPagerState(initialPage) { pageCount() }. */
object J_2 {
    fun b(initialPage: Int, pageCount: () -> Any?, composer: Composer, changed: Int): PagerState =
        composer.call { rememberPagerState(initialPage, 0f) { pageCount() as Int } }
}
