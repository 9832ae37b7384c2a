@file:Suppress("UNCHECKED_CAST")

package tv

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults as Material3Buttons
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.tv.material3.SurfaceColors
import androidx.tv.material3.border
import b0.call

// tv-material3 (its stand-in, handed on to material3) under the names ViewUtils' cards call it by.

fun ColorScheme.highlight(): Long = border.value.toLong()
fun ColorScheme.container(): Long = surface.value.toLong()
fun ColorScheme.onContainer(): Long = onSurface.value.toLong()

object TvColorSchemeLocal {
    @JvmField val key: CompositionLocal<ColorScheme> = androidx.tv.material3.LocalColorScheme
}

typealias Border = androidx.tv.material3.Border

val androidx.tv.material3.Border.Companion.none: Border get() = androidx.tv.material3.Border.None

/** A 1 dp border of [color] (the defaults mask leaves inset and shape at theirs). */
fun Border(color: Color, defaults: Int): Border = Border(BorderStroke(1.dp, color))

typealias Glow = androidx.tv.material3.Glow

val androidx.tv.material3.Glow.Companion.none: Glow get() = androidx.tv.material3.Glow.None

/** A glow in the stroke's colour, as wide as the stroke. */
fun Glow(stroke: BorderStroke, shape: Any?, defaults: Int): Glow = Glow((stroke.brush as SolidColor).value, stroke.width)

object ButtonDefaults {
    fun colors(containerColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors =
        composer.call { Material3Buttons.buttonColors(containerColor = Color(containerColor.toULong())) }
    fun scale(focusedScale: Float, defaults: Int): Any = focusedScale
    fun border(border: Border, focusedBorder: Border, defaults: Int): Any = focusedBorder
    fun glow(glow: Glow, focusedGlow: Glow, composer: Composer, defaults: Int): Any = focusedGlow
}

object SurfaceDefaults {
    /** The surface's default container: transparent. */
    @JvmField val containerColor: Long = Color.Transparent.value.toLong()
}

object SurfaceColorDefaults {
    fun colors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, defaults: Int): SurfaceColors =
        SurfaceColors(Color(containerColor.toULong()), Color(contentColor.toULong()))
}

object Surfaces {
    fun surface(modifier: Modifier, colors: SurfaceColors, content: Any, composer: Composer, changed: Int, defaults: Int) =
        Z3.w0_2.b(modifier, colors, content, composer, changed, defaults)
}

/** Recomposes ViewUtils.PlayerStateHolderBar with its captured arguments, the resolved colours included. */
class PlayerBarRestart(
    private val index: Int, private val modifier: Modifier, private val containerColor: Long, private val tint: Long,
    private val onToggle: androidx.compose.runtime.internal.ComposableLambda, private val sizeSelector: androidx.compose.runtime.internal.ComposableLambda,
    private val trackSelection: androidx.compose.runtime.internal.ComposableLambda, private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = app.ui.util.ViewUtils.PlayerStateHolderBar(
        index, modifier, containerColor, tint, onToggle, sizeSelector, trackSelection, composer, b0.d_2.Y(changed or 1)
    )
}
