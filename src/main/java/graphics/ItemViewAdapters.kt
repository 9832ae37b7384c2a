package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A colour from its ARGB value. */
fun ColorValue(argb: Long): Color = Color(argb)

/** A colour as given. */
fun ColorValue(color: Color): Color = color

object ColorValue {
    val white: Color = Color.White

    /** The poster overlay's gradient: transparent at the top, dark at the bottom. */
    val gradientTop: Color = Color.Transparent
    val gradientBottom: Color = Color.Black.copy(alpha = 0.8f)

    /** [color] (a Color, or one packed in a Long) at [alpha]. */
    fun withAlpha(color: Any, alpha: Float): Color = (if (color is Color) color else Color((color as Long).toULong())).copy(alpha = alpha)
}

/** A linear gradient through [colors] from [start] to [end] (offsets packed in Longs). */
fun LinearBrush(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): Brush =
    Brush.linearGradient(colors, Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))

object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
    /** An ARGB colour as given. */
    fun colorOf(argb: Long): Long = argb
}
