/*
 * Wraps a two-argument composable callback that redraws the view-model screen from the captured
 * tracks, position and item-click lambda. invoke reads the Composer from p1, reads and discards
 * the changed value in p2, and calls ComposeScreens.drawViewModelScreen. Both kind branches make
 * the same call, so kind does not change the result.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Item
import app.playlist3.PlaylistViewModel2
import app.ui.compose.ComposeScreens
import kotlin.jvm.internal.Lambda

// Recomposes the view-model screen; viewModel and changed are not used.
class ContentLambda2(
    viewModel: PlaylistViewModel2,
    private val tracks: Item,
    private val position: Int,
    private val itemContent: ItemClickLambda,
    changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val composerNode = p1 as Composer
        (p2 as Number).toInt()
        when (kind) {
            0 -> {
                // A fixed 65 goes through updateChangedFlags in place of the caller's flags, so
                // every invocation hands drawViewModelScreen the same flags.
                val changedFlags = updateChangedFlags(65)
                ComposeScreens.drawViewModelScreen(
                    tracks,
                    position,
                    itemContent,
                    composerNode,
                    changedFlags
                )
                return kotlin.Unit
            }
            else -> {
                val changedFlags = updateChangedFlags(65)
                ComposeScreens.drawViewModelScreen(
                    tracks,
                    position,
                    itemContent,
                    composerNode,
                    changedFlags
                )
                return kotlin.Unit
            }
        }
    }
}
