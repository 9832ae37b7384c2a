package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The decompiled code's name for foundation-layout's padding modifiers (in dp). */
object a_2 {
    /** PaddingValues(horizontal, vertical); defaults bits 0-1 make each 0. */
    fun a(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
    fun i(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    // defaults bit 0: the horizontal padding takes its default, 0.
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical.dp)
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
