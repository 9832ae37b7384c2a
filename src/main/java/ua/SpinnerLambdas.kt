package ua

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.category.animatedSpinner

/** animatedSpinner's drawing: [count] arcs spread round the circle, turned by [rotation], each as long as its start-to-end angle times [scale]. */
class a_2(private val count: Int, private val start: Float, private val end: Float, private val color: Long,
          private val scale: State<Float>, private val rotation: State<Float>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        for (i in 0 until count) {
            scope.drawArc(Color(color.toULong()), rotation.value + start + i * 360f / count, (end - start) * scale.value, false,
                style = Stroke(with(scope) { 4.dp.toPx() }))
        }
    }
}

/** animatedSpinner's restart. */
class b_2(private val color: Long, private val count: Int, private val start: Float, private val end: Float, private val duration: Int,
          private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) =
        animatedSpinner(color, count, start, end, duration, composer, b0.d_2.Y(changed or 1), defaults)
}
