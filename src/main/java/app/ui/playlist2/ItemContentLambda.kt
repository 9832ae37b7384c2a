/*
 * Replays a call to ItemContent as a composable lambda, using the item, view model, menu state,
 * title and layout mode captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.playlist2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.playlist3.FavoritesViewModel
import app.playlist3.ItemUiState
import app.playlist3.MenuUiState
import app.ui.item.ItemContent

class ItemContentLambda(@JvmField
                        val item: ItemUiState,
                        @JvmField
                        val scope: FavoritesViewModel,
                        @JvmField
                        val menu: MenuUiState,
                        @JvmField
                        val title: String?,
                        @JvmField
                        val layoutMode: LayoutMode,
                        @JvmField
                        val changedFlags: Int,
                        @JvmField
                        val kind: Int) : (Composer, Int) -> Unit
{
    override fun invoke(p1: Composer, p2: Int) {
        // The composer's own flags p2 are not read. Instead, the captured changedFlags, with bit 0
        // set and passed through updateChangedFlags, go to ItemContent.
        ItemContent(item, scope, menu, title, layoutMode, p1, updateChangedFlags(changedFlags or 1))
    }
}
