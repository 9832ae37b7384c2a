package app.permission.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import b0.call

/** The decompiled code's name for material3's Text; defaults bit 2 set: the colour takes its default. */
object AdWebView {
    fun text(text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?,
             align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
             composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.call { Text(text, modifier, if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())) }
}

/** The decompiled code's name for material3's Icon. */
object Icon {
    fun render(icon: ImageVector, description: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        composer.call { androidx.compose.material3.Icon(icon, description, modifier, tint) }
}
