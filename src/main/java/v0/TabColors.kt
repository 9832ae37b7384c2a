package v0

import androidx.compose.ui.graphics.Color

/** M_2.e = Color(argb), packed. */
fun M_2.e(argb: Long): Long = Color(argb).value.toLong()
