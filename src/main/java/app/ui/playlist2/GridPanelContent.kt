/*
 * Picks a grid or a list of playlists by layoutMode and renders it from the current items state.
 * Each view gets a PlaylistCardFactory that opens an item's menu using the shared playlist,
 * enabled, play, share and delete states. The grid path builds the factory with kind 0 and also
 * passes the enabled value; the list path uses kind 1 and passes no enabled value.
 */
package app.ui.playlist2

import android.content.Context
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.playlist3.FavoritesViewModel
import app.playlist3.SettingsViewModel
import app.cast.DeviceManager
import app.ui.grid.PlaylistGrid
import app.ui.list.PlaylistList

class GridPanelContent(@JvmField
                       val layoutMode: LayoutMode,
                       @JvmField
                       val columns: Int,
                       @JvmField
                       val scope: FavoritesViewModel,
                       @JvmField
                       val deviceManager: DeviceManager,
                       @JvmField
                       val items: MutableState<*>,
                       @JvmField
                       val enabled: MutableState<*>,
                       @JvmField
                       val context: Context,
                       @JvmField
                       val source: SettingsViewModel,
                       @JvmField
                       val playlist: MutableState<*>,
                       @JvmField
                       val onPlay: MutableState<*>,
                       @JvmField
                       val onShare: MutableState<*>,
                       @JvmField
                       val onDelete: MutableState<*>) : (b_2, Composer, Int) -> Unit {
    override fun invoke(p1: b_2, p2: Composer, p3: Int) {
        // The body is skipped only when p3 masked with 0x51 equals 16 and the composer reports
        // skipping: p3 of 16 or 48 qualifies, 17 does not.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val grid = LayoutMode.GRID
            if (layoutMode == grid) {
                // Each branch has its own replace group key, so switching layoutMode replaces the
                // grid's composition with the list's instead of reusing it.
                p2.startReplaceGroup(-35084501)
                val list = items.value as List<Any?>
                val enabledValue = enabled.value as Boolean?
                val isEnabled = enabledValue!!
                val content = PlaylistCardFactory(context, source, playlist, enabled, onPlay, onShare, onDelete, 0)
                PlaylistGrid(list, null, columns, scope, deviceManager, isEnabled, content, p2, 36872, 2)
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(-35083360)
                val list = items.value as List<Any?>
                // Kind 1 differs from kind 0 only in the numbers PlaylistCardFactory gives to
                // StateLambda and StateCallback.
                val content = PlaylistCardFactory(context, source, playlist, enabled, onPlay, onShare, onDelete, 1)
                PlaylistList(list, null, columns, scope, deviceManager, content, p2, 36872, 2)
                p2.endReplaceGroup()
            }
        }
    }
}
