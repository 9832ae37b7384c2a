package resources

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import b0.call

object ResourceHelpers {
    fun painterOf(id: Int, composer: Composer): Painter = composer.call { painterResource(id) }
    /** A remembered interaction source for [scrollable]. */
    fun rememberScroll(composer: Composer): MutableInteractionSource = composer.call { remember { MutableInteractionSource() } }
    /** The modifier made focusable with [source]. */
    fun scrollable(modifier: Modifier, source: MutableInteractionSource): Modifier = modifier.focusable(interactionSource = source)
}
