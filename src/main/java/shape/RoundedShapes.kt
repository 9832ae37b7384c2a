package shape

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShape(percent). */
object RoundedShapes {
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
