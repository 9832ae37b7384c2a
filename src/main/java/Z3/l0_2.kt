package Z3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.SurfaceColors
import androidx.tv.material3.SurfaceDefaults

/** The decompiled code's name for tv-material3's SurfaceDefaults, called with the caller's composer. */
object l0_2 {
    // defaults bit 1 set: the content colour is the default one for the container colour.
    fun a(containerColor: Color, contentColor: Long, composer: Composer, changed: Int, defaults: Int): SurfaceColors {
        val colors: @Composable () -> SurfaceColors =
            if (defaults and 2 != 0) {
                { SurfaceDefaults.colors(containerColor = containerColor) }
            } else {
                { SurfaceDefaults.colors(containerColor, Color(contentColor.toULong())) }
            }
        @Suppress("UNCHECKED_CAST")
        return (colors as (Composer, Int) -> SurfaceColors).invoke(composer, 0)
    }
}
