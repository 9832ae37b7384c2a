package c4

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.background
import b0.call

/** a = foundation's Canvas(modifier, onDraw). */
@Suppress("UNCHECKED_CAST")
fun a_2.a(modifier: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) =
    composer.call { Canvas(modifier, onDraw as DrawScope.() -> Unit) }

/**
 * b = tv-material3's Card (onClick, modifier, onLongClick, shape, colors, scale, border, glow, content), on foundation:
 * while focused it takes the focused shape, scale, border and glow of its Z3.o_2 settings.
 */
@Suppress("UNCHECKED_CAST")
fun a_2.b(onClick: () -> Unit, modifier: Modifier, onLongClick: Any?, shape: Z3.CardShape, colors: Z3.CardColors, scale: Z3.CardScale,
          border: Z3.CardBorder, glow: Z3.CardGlow, content: Any, composer: Composer, changed: Int, defaults: Int) =
    composer.call {
        val interaction = remember { MutableInteractionSource() }
        val focused by interaction.collectIsFocusedAsState()
        val cardShape = if (focused) shape.focused else shape.shape
        val stroke = (if (focused) border.focused else border.border).stroke
        val shadowGlow = if (focused) glow.focused else glow.glow
        var cardModifier = modifier.scale(if (focused) scale.focused else scale.scale)
            .shadow(shadowGlow.elevation, cardShape, ambientColor = shadowGlow.color, spotColor = shadowGlow.color)
        if (stroke != null) cardModifier = cardModifier.border(stroke, cardShape)
        Column(cardModifier.clip(cardShape).background(colors.container, cardShape)
            .clickable(interaction, null, onClick = onClick)) {
            (content as @Composable ColumnScope.() -> Unit)(this)
        }
    }
