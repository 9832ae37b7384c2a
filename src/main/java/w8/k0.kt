package w8

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import b0.call

/** The decompiled code's name for foundation's Image (defaults 120: alignment, scale, alpha and filter). */
object k0 {
    fun f(painter: Painter, description: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Image(painter, description, modifier) }
}
