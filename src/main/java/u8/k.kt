package u8

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The decompiled code's name for Brush.Companion: e = verticalGradient(colour stops), d = verticalGradient (defaults 14: start, end and tile mode). */
object k {
    fun e(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)
    fun d(defaults: Int, colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
