package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** heightIn with its maximum at the default (defaults bit 1): at least [min] high. */
fun c_2.b(modifier: Modifier, min: Float, defaults: Int): Modifier = modifier.heightIn(min = min.dp)

/** size(width, height). */
fun c_2.r(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** padding on every side. */
fun a_2.j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** height(IntrinsicSize) by ordinal (0 Min, 1 Max). */
fun a_2.g(modifier: Modifier, intrinsic: Int): Modifier = modifier.height(IntrinsicSize.entries[intrinsic])
