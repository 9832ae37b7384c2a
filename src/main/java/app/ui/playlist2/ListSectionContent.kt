/*
 * Replays a call to PlaylistList as a composable lambda, using the list, category, column count,
 * view model, device manager and click callback captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.playlist2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Category
import app.model.Item
import app.playlist3.FavoritesViewModel
import app.cast.DeviceManager
import app.ui.list.PlaylistList

class ListSectionContent(@JvmField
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
                         val onItemClick: (Item) -> Unit,
                         @JvmField
                         val flags: Int,
                         @JvmField
                         val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Here flags, with bit 0 set, becomes the changed value and changedFlags goes in the last
        // position. This is the reverse of PlaylistGridContent, so the two fields must be filled
        // in accordingly.
        val i = updateChangedFlags(flags or 1)
        PlaylistList(items, source, columns, scope, deviceManager, onItemClick, p1, i, changedFlags)
    }
}
