package Y3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import b0.call

/** The decompiled code's name for tv-foundation's list state, handed on to foundation's LazyListState. */
typealias x_2 = LazyListState

/** a = rememberLazyListState(). */
object n_2 {
    fun a(composer: Composer): LazyListState = composer.call { rememberLazyListState() }
}
