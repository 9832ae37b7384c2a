// Stand-in for androidx.tv:tv-material3 (not served by any registry here): Surface colours,
// handed on to Compose material3.
package androidx.tv.material3

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class SurfaceColors(val containerColor: Color, val contentColor: Color)

object SurfaceDefaults {
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(containerColor),
    ) = SurfaceColors(containerColor, contentColor)
}
