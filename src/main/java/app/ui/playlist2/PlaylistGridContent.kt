/*
 * Replays a call to PlaylistGrid as a composable lambda, using the list, category, column count,
 * view model, device manager, enabled flag and click callback captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.playlist2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Category
import app.model.Item
import app.cast.DeviceManager
import app.playlist3.FavoritesViewModel
import app.ui.grid.PlaylistGrid

class PlaylistGridContent(@JvmField
                          val items: List<Any?>,
                          @JvmField
                          val source: Category?,
                          @JvmField
                          val columns: Int,
                          @JvmField
                          val scope: FavoritesViewModel,
                          @JvmField
                          val deviceManager: DeviceManager,
                          @JvmField
                          val enabled: Boolean,
                          @JvmField
                          val onItemClick: (Item) -> Unit,
                          @JvmField
                          val changedFlags: Int,
                          @JvmField
                          val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The composer's flags p2 are not read. Instead, changedFlags with bit 0 set, passed
        // through updateChangedFlags, becomes the changed value, and flags goes unchanged in the
        // last position; this is the reverse field order of ListSectionContent.
        PlaylistGrid(items, source, columns, scope, deviceManager, enabled, onItemClick, p1, updateChangedFlags(changedFlags or 1), flags)
    }
}
