/*
 * Lazy-list item content that emits a spacer 8 dp tall. Both mode branches produce the same
 * spacer, so the output is identical for any mode.
 */
package app.playlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SpacerItemLambda(private val mode: Int = 0) {
    @Composable
    operator fun LazyItemScope.invoke() {
        when (mode) {
            0 -> Spacer(
                Modifier
                    .height(8.dp)
            )
            else -> Spacer(
                Modifier
                    .height(8.dp)
            )
        }
    }
    /**
     * One shared instance per mode, so callers can reuse the same object instead of building a new
     * one.
     */
    companion object {
        val itemSpacer = SpacerItemLambda(0)
        val itemSpacerAlt = SpacerItemLambda(1)
    }
}
