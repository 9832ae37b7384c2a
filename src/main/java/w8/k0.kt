package w8

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import b0.call

/** The decompiled code's name for a merged class: z = the right-arrow icon; f = foundation's Image (defaults 120: alignment, scale, alpha and filter). */
object k0 {
    fun C(element: Any?): List<Any?> = listOf(element)
    fun z(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    fun f(painter: Painter, description: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Image(painter, description, modifier) }
}
