package c4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.call

/** The decompiled code's name for tv-foundation's TvLazyColumn, handed on to foundation's LazyColumn. */
object a_2 {
    fun o(modifier: Modifier?, state: LazyListState?, contentPadding: Any?, arrangement: Arrangement.Vertical, horizontalAlignment: Any?,
          userScrollEnabled: Boolean, pivotOffsets: Any?, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.call { LazyColumn(modifier ?: Modifier, state ?: rememberLazyListState(), verticalArrangement = arrangement, content = content) }
}
