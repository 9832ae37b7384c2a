package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch.o_2
import b0.call

// tv-foundation's TvLazyColumn (drawSectionRow) and TvLazyRow (drawSectionRowAlt), handed on to
// foundation's lazy lists: a null argument or a set defaults bit (0 modifier, 2 padding, 4
// arrangement) takes the default; the state, alignment and pivot are not passed on.
fun drawSectionRow(
    modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical?, alignment: Any?,
    scrollEnabled: Boolean, pivot: Any?, content: Zc.c_2, composer: o_2, changed: Int, defaults: Int,
) = composer.call {
    LazyColumn(
        if (defaults and 1 != 0) Modifier else modifier ?: Modifier, contentPadding = if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
        verticalArrangement = if (defaults and 16 != 0) Arrangement.Top else arrangement ?: Arrangement.Top,
    ) { content(this as LazyListScope) }
}

fun drawSectionRowAlt(
    modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, arrangement: Arrangement.Horizontal?, alignment: Any?,
    scrollEnabled: Boolean, pivot: Any?, content: Zc.c_2, composer: o_2, changed: Int, defaults: Int,
) = composer.call {
    LazyRow(
        if (defaults and 1 != 0) Modifier else modifier ?: Modifier, contentPadding = if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
        horizontalArrangement = if (defaults and 16 != 0) Arrangement.Start else arrangement ?: Arrangement.Start,
    ) { content(this as LazyListScope) }
}

// foundation's LazyColumn (drawContentBox): defaults bits 0 modifier, 1 state, 2 padding, 4
// arrangement; the alignment, fling and scroll flag are not passed on.
fun drawContentBox(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical?,
    alignment: Any?, flingBehavior: Any?, scrollEnabled: Boolean, content: Zc.c_2, composer: o_2, changed: Int, defaults: Int,
) = composer.call {
    LazyColumn(
        if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
        if (defaults and 2 != 0) rememberLazyListState() else state ?: rememberLazyListState(),
        if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding ?: PaddingValues(0.dp),
        verticalArrangement = if (defaults and 16 != 0) Arrangement.Top else arrangement ?: Arrangement.Top,
    ) { content(this as LazyListScope) }
}
