package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** k = padding(all) with a whole number of dp. */
fun a_2.k(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

/** m = padding(horizontal, vertical) with whole horizontal dp; defaults bit 1 leaves vertical at 0. */
fun a_2.m(modifier: Modifier, horizontal: Int, vertical: Float, defaults: Int): Modifier =
    modifier.padding(horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

/** t = wrapContentSize(align); defaults bit 0 centres it. */
fun c_2.t(modifier: Modifier, align: Alignment?, defaults: Int): Modifier =
    modifier.wrapContentSize(if (defaults and 1 != 0) Alignment.Center else align!!)
