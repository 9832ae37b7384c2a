@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y

import androidx.compose.material3.Icon
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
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

val w3_2.l: TextStyle get() = bodySmall
