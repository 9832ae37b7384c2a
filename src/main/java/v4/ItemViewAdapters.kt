package v4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import b0.call
import coil.compose.AsyncImage

/** Coil's AsyncImage under the names ViewUtils' cards call it by. */
object RemoteImages {
    /** The image at [url], [placeholder] while it loads. */
    fun image(url: String, description: String?, modifier: Modifier, placeholder: Painter?, scale: ContentScale, filter: Any?,
              composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.call { AsyncImage(url, description, modifier, placeholder = placeholder, contentScale = scale) }

    fun plainImage(url: String, description: String?, modifier: Modifier, scale: ContentScale, filter: Any?,
                   composer: Composer, changed: Int, defaults: Int) =
        composer.call { AsyncImage(url, description, modifier, contentScale = scale) }
}
