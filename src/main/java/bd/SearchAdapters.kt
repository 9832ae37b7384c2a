package bd

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke of a fractional width in dp. */
fun a_2.a(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
