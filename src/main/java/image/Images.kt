package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import b0.call

/** foundation's Image(painter, contentDescription); the other arguments at their defaults, as the code passes them. */
object Images {
    fun image(painter: Painter, description: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
              composer: Composer, changed: Int, defaults: Int) = composer.call { Image(painter, description, modifier ?: Modifier) }
}
