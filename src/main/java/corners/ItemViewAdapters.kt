package corners

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmField val circle: Shape = CircleShape
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /** Corners top start, top end, bottom end, bottom start (the defaults mask marks the zero ones). */
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
