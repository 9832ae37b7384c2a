package W0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * b = TextStyle.copy with a defaults mask (a set bit keeps that field): bit 2, the font weight, is
 * the one the code sets; the other fields stay the style's own.
 */
fun TextStyle.Companion.b(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int,
): TextStyle = if ((defaults and 4) == 0) style.copy(fontWeight = fontWeight) else style
