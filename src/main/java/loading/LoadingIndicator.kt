package loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import b0.call

/** The app's spinner (app.ui.components.LoadingIndicator) in [color]. */
object LoadingIndicator {
    fun show(color: Color, composer: Composer, changed: Int, defaults: Int) = composer.call { app.ui.components.LoadingIndicator(color) }
}
