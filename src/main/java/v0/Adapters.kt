package v0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor

/** The decompiled code's name for Compose's Color constants, as packed values. */
object u_2 {
    @JvmField val b: Long = Color.Black.value.toLong()

    /** The Color of a packed value. */
    operator fun invoke(color: Long) = Color(color.toULong())
}

/** SolidColor from a packed colour. */
fun U(color: Long) = SolidColor(Color(color.toULong()))

/** a = RectangleShape. */
object M_2 {
    @JvmField val a = RectangleShape
}
