package app.ui.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.cast.DeviceManager
import app.model.Category
import app.model.Item
import app.playlist3.FavoritesViewModel
import app.ui.card.PlaylistCard
import app.ui.playlist2.ItemCallbackAction
import app.ui.playlist2.LoadItemsTask
import app.ui.playlist2.PlaylistGridContent
import b0.call

/** The playlist's items as a grid of [columns] columns (GridPanelContent's GRID); an item's click opens its menu ([onItemClick]). */
fun PlaylistGrid(items: List<Any?>, category: Category?, columns: Int, favorites: FavoritesViewModel, deviceManager: DeviceManager,
                 enabled: Boolean, onItemClick: (Item) -> Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1526392811)
    composer.call {
        LazyVerticalGrid(GridCells.Fixed(columns), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(items.filterIsInstance<Item>(), key = { it.id }) { item ->
                PlaylistCard(item, item.id.toLong(), LoadItemsTask(item, favorites, columns, 0), ItemCallbackAction({ onItemClick(it) }, item, 1), currentComposer, 8)
            }
        }
    }
    composer.endRestartGroup()?.updateScope(PlaylistGridContent(items, category, columns, favorites, deviceManager, enabled, { onItemClick(it) }, changed, defaults))
}
