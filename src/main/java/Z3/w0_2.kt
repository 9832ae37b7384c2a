package Z3

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.tv.material3.SurfaceColors

/** The decompiled code's name for tv-material3's Surface, called with the caller's composer. */
object w0_2 {
    fun b(modifier: Modifier, colors: SurfaceColors, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val surface: @Composable () -> Unit = {
            Surface(modifier, color = colors.containerColor, contentColor = colors.contentColor) {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (surface as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
