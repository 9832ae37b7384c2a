package bd

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import b0.call

/** tv-material3's Button (handed on to material3's): onClick, modifier, colours and the content slot. */
@Suppress("UNCHECKED_CAST")
fun a_2.b(
    onClick: () -> Unit, modifier: Modifier?, scale: Any?, glow: Any?, colors: ButtonColors, shape: Any?, content: Any,
    composer: Composer, changed: Int, defaults: Int
) = composer.call {
    Button(onClick, modifier ?: Modifier, colors = colors) { (content as @Composable () -> Unit)() }
}
