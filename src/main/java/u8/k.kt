package u8

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The decompiled code's name for Brush.Companion; e = verticalGradient(colour stops). */
object k {
    fun e(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)
}
