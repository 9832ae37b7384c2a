package bb

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** The decompiled code's name for Compose UI's clip modifier. */
object g_2 {
    fun g(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
