package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BorderStrokes {
    /** A [width] dp stroke of [color] packed in a Long. */
    fun stroke(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
