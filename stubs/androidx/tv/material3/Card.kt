// Stand-in for androidx.tv:tv-material3 (not served by any registry here): the Card and the
// settings the app passes it, handed on to Compose material3's Card. A focused card takes its
// focused scale and border; glows are kept but not drawn.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Glow(val elevationColor: Color, val elevation: Dp) {
    companion object {
        val None = Glow(Color.Transparent, 0.dp)
    }
}

class Border(val border: BorderStroke?) {
    companion object {
        val None = Border(null)
    }
}

class CardScale(val scale: Float, val focusedScale: Float)
class CardGlow(val glow: Glow, val focusedGlow: Glow)
class CardBorder(val border: Border, val focusedBorder: Border)

object CardDefaults {
    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f) = CardScale(scale, focusedScale)
    fun glow(glow: Glow = Glow.None, focusedGlow: Glow = Glow.None) = CardGlow(glow, focusedGlow)
    fun border(border: Border = Border.None, focusedBorder: Border = Border.None) = CardBorder(border, focusedBorder)
}

/** tv-material3's border colour of the scheme: material3's outline. */
val ColorScheme.border: Color get() = outline

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    scale: CardScale = CardDefaults.scale(),
    glow: CardGlow = CardDefaults.glow(),
    border: CardBorder = CardDefaults.border(),
    content: @Composable ColumnScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    androidx.compose.material3.Card(
        onClick = onClick,
        modifier = modifier.scale(if (focused) scale.focusedScale else scale.scale),
        border = (if (focused) border.focusedBorder else border.border).border,
        interactionSource = interactionSource,
        content = content,
    )
}
