package bd

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The decompiled code's name for foundation's BorderStroke(width, color), its parameters reordered: color, then width in dp. */
object a_2 {
    fun a(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
