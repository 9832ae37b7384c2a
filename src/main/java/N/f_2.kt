package N

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The decompiled code's name for foundation's shapes: a = CircleShape, a(size) = RoundedCornerShape(size dp). */
object f_2 {
    @JvmField val a = CircleShape

    fun a(size: Float) = RoundedCornerShape(size.dp)
    fun a(percent: Int) = RoundedCornerShape(percent)
    fun c(size: Float) = RoundedCornerShape(size.dp)
}
