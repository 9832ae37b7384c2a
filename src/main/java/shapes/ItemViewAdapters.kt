package shapes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    /** A vertical gradient through [colors] (the defaults mask leaves start and end at theirs). */
    fun vertical(defaults: Int, colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
