package Z3

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import b0.call

/** The decompiled code's name for tv-material3's Icon; defaults bit 2 modifier, 3 tint. */
object Y_2 {
    fun a(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            Icon(
                icon, description, if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            )
        }
}
