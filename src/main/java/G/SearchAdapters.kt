package G

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) in dp. */
fun S_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The decompiled code's name for an arrangement that spaces both ways (Arrangement.spacedBy). */
typealias g_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical

/** The decompiled code's name for a horizontal arrangement. */
typealias b_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
