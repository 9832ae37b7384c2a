package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierHelpers {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    /** The modifier as given. */
    fun prepare(modifier: Modifier): Modifier = modifier
}
