package Y

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import b0.call

/** material3's ColorScheme: r = surfaceVariant, packed (the colours lettered in declaration order). */
val G_2.r: Long get() = surfaceVariant.value.toLong()

/**
 * material3's AlertDialog in its R8 shape (the icon removed): the confirm button, title and text
 * are (composer, changed) content lambdas; null ones are left out, the colours at their defaults.
 */
@Suppress("UNCHECKED_CAST")
fun N0_2.a(
    onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
    shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
    tonalElevation: Float, properties: Any?, composer: Composer, changed: Int, defaults: Int,
) = composer.call {
    val slot = { content: Any -> @Composable { (content as (Composer, Int) -> Any?)(currentComposer, 0); Unit } }
    AlertDialog(
        onDismissRequest, slot(confirmButton), modifier ?: Modifier, dismissButton?.let(slot),
        title = title?.let(slot), text = text?.let(slot),
    )
}
