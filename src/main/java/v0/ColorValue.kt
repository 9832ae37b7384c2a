package v0

import androidx.compose.ui.graphics.Color

/** a = a Color's packed value, the field the decompiled code reads. */
val Color.a: Long get() = value.toLong()
