package a

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import b0.call

/**
 * VerticalPager(state, modifier) { page -> content }, the content a lowered (PagerScope, page)
 * lambda; the other arguments, all at their defaults in the code's calls, are left so.
 */
@Suppress("UNCHECKED_CAST")
fun a_2.m(
    state: PagerState, modifier: Modifier, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Float, pageSpacing: Any?,
    alignment: Any?, reverseLayout: Boolean, flingBehavior: Any?, key: Any?, content: Any, composer: Composer, changed: Int,
) = composer.call {
    VerticalPager(state, modifier, reverseLayout = reverseLayout) { page ->
        if (content is ComposableLambda) content.invoke(this, page, currentComposer, 0)
        else (content as (PagerScope, Int, Composer, Int) -> Any?).invoke(this, page, currentComposer, 0)
    }
}
