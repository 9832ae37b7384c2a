package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The decompiled code's name for foundation-layout's size modifiers (sizes in dp). */
object c_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    fun q(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
