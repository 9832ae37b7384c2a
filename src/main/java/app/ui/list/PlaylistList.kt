package app.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.cast.DeviceManager
import app.model.Category
import app.model.Item
import app.playlist3.FavoritesViewModel
import app.ui.card.PlaylistCard
import app.ui.playlist2.ItemCallbackAction
import app.ui.playlist2.ListSectionContent
import app.ui.playlist2.LoadItemsTask
import b0.call

/** The playlist's items one under another (GridPanelContent's LIST); an item's click opens its menu ([onItemClick]). */
fun PlaylistList(items: List<Any?>, category: Category?, columns: Int, favorites: FavoritesViewModel, deviceManager: DeviceManager,
                 onItemClick: (Item) -> Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1129830347)
    composer.call {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(items.filterIsInstance<Item>(), key = { it.id }) { item ->
                PlaylistCard(item, item.id.toLong(), LoadItemsTask(item, favorites, columns, 0), ItemCallbackAction({ onItemClick(it) }, item, 1), currentComposer, 8)
            }
        }
    }
    composer.endRestartGroup()?.updateScope(ListSectionContent(items, category, columns, favorites, deviceManager, { onItemClick(it) }, changed, defaults))
}
