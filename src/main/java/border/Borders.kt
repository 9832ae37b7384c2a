package border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** foundation's BorderStroke: a colour and a width in dp. */
object Borders {
    fun border(color: Color, width: Float): BorderStroke = BorderStroke(width.dp, color)
}
