package Z3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import b0.call

/**
 * The decompiled code's name for tv-material3's Text, in its R8 shape (three parameters removed);
 * the defaults mask counts the real Text's 17 parameters: bit 1 modifier, 2 color, 16 style.
 */
object E0_2 {
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call {
        Text(
            text,
            if (defaults and 2 != 0) Modifier else modifier!!,
            if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            style = if (defaults and 0x10000 != 0) LocalTextStyle.current else style!!
        )
    }
}
