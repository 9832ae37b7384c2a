package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** BoxScope.align, by the decompiled code's letter. */
fun b_2.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** heightIn with its maximum at the default (defaults bit 1): at least [min] high. */
fun c_2.b(modifier: Modifier, min: Float, defaults: Int): Modifier = modifier.heightIn(min = min.dp)
