package W0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * b = TextStyle.copy with a defaults mask (a set bit keeps that field): bit 0, the colour, and bit
 * 2, the font weight, are the ones the code sets; the other fields stay the style's own.
 */
fun TextStyle.Companion.b(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int,
): TextStyle = style.copy(
    color = if ((defaults and 1) == 0) Color(color.toULong()) else style.color,
    fontWeight = if ((defaults and 4) == 0) fontWeight else style.fontWeight,
)
