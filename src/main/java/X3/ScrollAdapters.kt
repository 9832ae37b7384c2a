package X3

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

/** The decompiled code's name for a lazy list's scroll state, as its scroll-by action uses it. */
typealias f_2 = ScrollableState

/** The scroll-by action's coroutine body: scrolls [state] by [delta] (the completion argument is the compiled form's, unused). */
fun h_2(state: f_2, delta: Float, completion: Any?): suspend CoroutineScope.() -> Unit = { state.animateScrollBy(delta) }
