@file:Suppress("UNCHECKED_CAST")

package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.call

object Controls {
    /** tv-material3's Button (handed on to material3's): onClick, modifier, colours and the content; scale, glow and border are not drawn. */
    fun button(
        onClick: () -> Unit, modifier: Modifier, enabled: Any?, shape: Any?, colors: ButtonColors, scale: Any, glow: Any, border: Any,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = composer.call { Button(onClick, modifier, colors = colors) { (content as @Composable () -> Unit)() } }
}
