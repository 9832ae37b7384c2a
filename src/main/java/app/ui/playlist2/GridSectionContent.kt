/*
 * Composes one lazy grid cell from the captured list at the given index. It chooses by the entry's
 * runtime type and the category's display mode between an ad placeholder, an event card, a
 * playlist card and an empty group. GridLayoutScope builds it with the same list whose size is the
 * cell count, so each index lies in range. Every branch opens its own replace group with a
 * distinct key, so a cell whose entry changes kind gets fresh composition.
 */
package app.ui.playlist2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.work.A_2
import app.ads.AdNetwork
import app.model.Category
import app.model.Item
import app.model.types.DisplayMode
import app.playlist3.FavoritesViewModel
import app.ui.card.PlaylistCard
import app.ui.event.EventCard

/**
 * Content of one lazy grid cell: an ad banner or a playlist item.
 */
class GridSectionContent(@JvmField
                         val items: List<Any?>,
                         @JvmField
                         val source: Category?,
                         @JvmField
                         val id: Long,
                         @JvmField
                         val scope: FavoritesViewModel,
                         @JvmField
                         val columns: Int,
                         @JvmField
                         val onItemClick: (Item) -> Unit) : (LazyGridItemScope, Int, Composer, Int) -> Unit
{
    override operator fun invoke(p1: LazyGridItemScope, p2: Int, p3: Composer, p4: Int) {
        val itemIndex = p2
        var flag = p4
        // Bits 1 and 2 of p4 (mask 6) are filled in from whether p1 changed, 4 for changed and 2
        // for same. Bits 4 and 5 (mask 0x30) are filled in the same way from itemIndex below, 32
        // or 16.
        if ((p4 and 6) == 0) flag = flag or if (p3.changed(p1)) 4 else 2
        // The body is skipped only when the combined flags masked with 0x93 equal 146 and the
        // composer is skipping. Example: p4 of 0x80 with both inputs unchanged gives 0x80 | 2 | 16
        // = 146, so it skips; p4 of 0 gives 18, so the body runs.
        if (((if ((p4 and 0x30) == 0) flag or (if (p3.changed(itemIndex)) 32 else 16) else flag) and 0x93) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            val item = items[itemIndex]
            val modifier = Modifier
            if (item is AdPlaceholder) {
                p3.startReplaceGroup(959511125)
                val network = AdNetwork.ZENVOVEL
                p3.startReplaceGroup(959511219)
                A_2.e(c_2.d(modifier, 1.0f), p3, 54, 0)
                p3.endReplaceGroup()
                p3.endReplaceGroup()
            } else if (item is Item) {
                p3.startReplaceGroup(959511809)
                val source = this.source
                // Only a non-null category whose type is DisplayMode.EVENTS gets EventCard; a null
                // source falls through to PlaylistCard.
                if (source != null && source.categoryType == DisplayMode.EVENTS) {
                    p3.startReplaceGroup(959513513)
                    EventCard(item, a_2.m(modifier, 24f, 0.0f, 2), ItemCallbackAction(onItemClick, item, 2), p3, 56)
                    p3.endReplaceGroup()
                } else {
                    p3.startReplaceGroup(959511897)
                    // The grid's columns value is passed as the index argument of LoadItemsTask.
                    val loadAction = LoadItemsTask(item, scope, columns, 0)
                    val clickAction = ItemCallbackAction(onItemClick, item, 1)
                    PlaylistCard(item, id, loadAction, clickAction, p3, 8)
                    p3.endReplaceGroup()
                }
                p3.endReplaceGroup()
            } else {
                // Entries that are neither AdPlaceholder nor Item still open an empty group, which
                // keeps the group structure matched across branches.
                p3.startReplaceGroup(959513831)
                p3.endReplaceGroup()
            }
        }
    }
}
