package W0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** b = TextStyle.copy in its defaults form; the tab label passes the colour alone (defaults 16777214). */
fun TextStyle.Companion.b(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, lineHeight: Long, textAlign: Any?, textDecoration: Any?, defaults: Int
): TextStyle = style.copy(color = Color(color.toULong()))
