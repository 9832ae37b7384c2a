/*
 * Replays a PlaylistCard call for one item, with its id, a LoadItemsTask and an ItemCallbackAction
 * captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.playlist2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Item
import app.ui.card.PlaylistCard

class PlaylistPanelContent(@JvmField
                           val item: Item,
                           @JvmField
                           val id: Long,
                           @JvmField
                           val loadAction: LoadItemsTask,
                           @JvmField
                           val clickAction: ItemCallbackAction,
                           changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The changed value is always updateChangedFlags(9), a constant, and p2 is not read.
        PlaylistCard(item, id, loadAction, clickAction, p1, updateChangedFlags(9))
    }
}
