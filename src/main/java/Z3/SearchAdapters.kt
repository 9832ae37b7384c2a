package Z3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import b0.call
import b0.content
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Typography

/** Typography's labelLarge. */
val Typography.m get() = labelLarge

/** tv-material3's FilterChipDefaults: a the chip's height, c its shape. */
object V {
    val a = 36.dp
    @JvmField val c: Shape = RoundedCornerShape(8.dp)
}

/** tv-material3's chip elevation default (a: none). */
object I_2 {
    val a = 0.dp
}

/** tv-material3's chip semantics: i marks a filter chip as a checkbox. */
object h_2 {
    @JvmField val i: (SemanticsPropertyReceiver) -> Unit = { it.role = Role.Checkbox }
}

// A selectable surface's settings, in the order the chip passes them: shapes, colours (container
// and content at rest, focused, pressed, selected, disabled, focused-selected, pressed-selected),
// scales, borders and glows.
class f0_2(vararg val shapes: Shape)
class c0_2(vararg val colors: Long)
class e0_2(val focusedScale: Float, val pressedScale: Float)
class b0_2(vararg val borders: c_2)
class d0_2(vararg val glows: W)

/**
 * tv-material3's selectable Surface (a filter chip's body), handed on to material3's: its colours,
 * border and scale follow the focus and the selection.
 */
fun w0_2.c(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, tonalElevation: Float, shape: f0_2,
    colors: c0_2, scale: e0_2, border: b0_2, glow: d0_2, content: Any, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) = composer.call {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val colorIndex = if (selected) (if (focused) 10 else 6) else (if (focused) 2 else 0)
    val stroke = border.borders[if (selected) (if (focused) 5 else 3) else (if (focused) 1 else 0)].stroke
    Surface(
        selected, onClick,
        modifier.graphicsLayer { if (focused) { scaleX = scale.focusedScale; scaleY = scale.focusedScale } },
        enabled, shape.shapes[0], Color(colors.colors[colorIndex].toULong()), Color(colors.colors[colorIndex + 1].toULong()),
        border = stroke, interactionSource = interaction,
    ) { Box { currentComposer.content(content, this) } }
}
