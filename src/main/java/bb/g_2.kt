package bb

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.call
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** The decompiled code's name for Compose UI's clip modifier. */
object g_2 {
    fun g(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** a = activity-compose's BackHandler; defaults bit 0: enabled takes its default, true. */
    fun a(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.call { BackHandler(defaults and 1 != 0 || enabled, onBack) }
}
