@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import b0.call

/** The decompiled code's name for material3's Icon(imageVector, contentDescription, modifier, tint). */
object t0_2 {
    fun a(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Icon(icon, description, modifier ?: Modifier, Color(tint.toULong())) }
}

/** The decompiled code's name for material3's Text: text, modifier, colour, ..., maxLines (12th) and style (14th) are passed on. */
object p3_2 {
    fun b(text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?, align: Any?,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle, composer: Composer,
          changed: Int, changed1: Int, defaults: Int) =
        composer.call { Text(text, modifier, Color(color.toULong()), maxLines = maxLines, style = style) }
}

/** material3's LocalTypography. */
object x3_2 {
    @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography
}

/** The decompiled code's name for material3's Typography; its styles lettered in declaration order (l = bodySmall). */
typealias w3_2 = Typography
val w3_2.l: TextStyle get() = bodySmall
