package u8

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The decompiled code's name for Brush.Companion; d = verticalGradient (defaults 14: start, end and tile mode). */
object k {
    fun d(defaults: Int, colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
