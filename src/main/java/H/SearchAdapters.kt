package H

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import b0.call

/** The decompiled code's name for rememberLazyListState(). */
object A_2 {
    fun a(composer: Composer): LazyListState = composer.call { rememberLazyListState() }
}
