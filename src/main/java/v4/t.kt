package v4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import b0.call
import coil.compose.AsyncImage

/** The decompiled code's name for coil-compose's AsyncImage; c = (model, description, modifier, -, colour filter). */
object t {
    fun c(model: Any?, description: String?, modifier: Modifier, unused: Any?, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        composer.call { AsyncImage(model, description, modifier, colorFilter = colorFilter) }
}
