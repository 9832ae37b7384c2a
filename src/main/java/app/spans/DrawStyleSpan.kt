/*
 * Applies a Compose DrawStyle when Android text is painted. Fill becomes a filled paint, and
 * Stroke becomes a stroked paint with matching width, miter, join and cap.
 */
package app.spans

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(
    val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // With a null paint there is nothing to update, so the call returns early.
        paint ?: return
        when (style) {

            Fill -> {
                paint.style = Paint.Style.FILL
            }

            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter

                // Join and cap are compared with == against each known value; an unrecognised
                // value falls back to miter join or butt cap.
                paint.strokeJoin = when {
                    style.join == StrokeJoin.Miter -> Paint.Join.MITER
                    style.join == StrokeJoin.Round -> Paint.Join.ROUND
                    style.join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                paint.strokeCap = when {
                    style.cap == StrokeCap.Butt -> Paint.Cap.BUTT
                    style.cap == StrokeCap.Round -> Paint.Cap.ROUND
                    style.cap == StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // Stroke's pathEffect is not copied; the paint's effect is cleared, so no effect
                // left by an earlier style stays in place.
                paint.pathEffect = null
            }
        }
    }
}
