package v0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

/** The decompiled code's name for Compose's Color constants, as packed values. */
object u_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()
    @JvmField val j: Long = Color.Transparent.value.toLong()
    @JvmField val k: Long = Color.Unspecified.value.toLong()

    /** The packed colour as a Color. */
    operator fun invoke(color: Long): Color = Color(color.toULong())

    /** b(colour, alpha) = copy(alpha). */
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** SolidColor from a packed colour. */
fun U(color: Long) = SolidColor(Color(color.toULong()))

/** a = RectangleShape. */
object M_2 {
    @JvmField val a = RectangleShape
    fun H(color: Long): Int = Color(color.toULong()).toArgb()
    fun K(blendMode: Int): android.graphics.PorterDuff.Mode = porterDuffMode(blendMode)
}
